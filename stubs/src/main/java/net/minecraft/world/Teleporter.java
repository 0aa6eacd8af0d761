// Stand-in for Minecraft Teleporter: places an entity arriving in its world. The base class builds
// no nether portal; it leaves the entity where it is unless a subclass does more.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter
{
	protected final WorldServer field_85192_a;

	public Teleporter(WorldServer world)
	{
		field_85192_a = world;
	}

	/** Uses an existing portal, or makes one and then uses it. */
	public void func_180266_a(Entity entity, float rotationYaw)
	{
		// Minecraft's obsidian platform for dimension 1 is skipped here.
		if(!func_180620_b(entity, rotationYaw))
		{
			func_85188_a(entity);
			func_180620_b(entity, rotationYaw);
		}
	}

	/** No portals are tracked here, so none is found. */
	public boolean func_180620_b(Entity entity, float rotationYaw)
	{
		return false;
	}

	/** Builds nothing. */
	public boolean func_85188_a(Entity entity)
	{
		return false;
	}
}
