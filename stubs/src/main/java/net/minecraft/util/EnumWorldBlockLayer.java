// Stand-in for Minecraft EnumWorldBlockLayer: the render layer a block is drawn in.
package net.minecraft.util;

public enum EnumWorldBlockLayer
{
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT;
}
