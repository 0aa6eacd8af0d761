// Stand-in for Minecraft EnumParticleTypes: particle kinds passed to World.spawnParticle.
package net.minecraft.util;

public enum EnumParticleTypes
{
	BLOCK_CRACK;
}
