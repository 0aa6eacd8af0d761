// Stand-in for Minecraft EntityPlayerMP: the server side's player (built directly by tests and the host).
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	/**
	 * Minecraft's takes a server, world, profile and interaction manager.
	 */
	public EntityPlayerMP(World world, String name)
	{
		super(world, name);
	}
}
