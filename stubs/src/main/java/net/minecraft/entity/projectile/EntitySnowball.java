// Stand-in for Minecraft EntitySnowball: a thrown snowball that disappears on impact.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySnowball extends EntityThrowable
{
	public EntitySnowball(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Minecraft also damages any entity hit before removing the snowball.
		if(!field_70170_p.field_72995_K) func_70106_y();
	}
}
