// Stand-in for Minecraft ITickable: a tile entity the world updates once per tick.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
