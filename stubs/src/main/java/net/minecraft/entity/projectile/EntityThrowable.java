// Stand-in for Minecraft EntityThrowable: a thrown entity that flies with its motion, slows, falls by its gravity, and
// calls onImpact when its path meets a block (World.rayTraceBlocks) or an entity's box.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	private EntityLivingBase thrower;

	/** Leaves from just below the thrower's eyes along its look, at 1.5 blocks per tick. */
	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
		this.thrower = thrower;
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1, thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70676_i(1F);
		// No random spread here; Minecraft adds a small random inaccuracy to the heading.
		func_70016_h(look.field_72450_a * 1.5, look.field_72448_b * 1.5, look.field_72449_c * 1.5);
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	public EntityLivingBase func_85052_h()
	{
		return thrower;
	}

	protected abstract void func_70184_a(MovingObjectPosition mop);

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		Vec3 from = new Vec3(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(from, to);
		if(hit != null) to = hit.field_72307_f;
		MovingObjectPosition ent = traceEntities(from, to);
		if(ent != null) hit = ent;
		if(hit != null) func_70184_a(hit);
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Drag is always 0.99 here; Minecraft uses 0.8 in water.
		field_70159_w *= 0.99;
		field_70181_x = field_70181_x * 0.99 - func_70185_h();
		field_70179_y *= 0.99;
	}

	/** Nearest collidable entity (not the thrower during the first 5 ticks) whose box the segment crosses. */
	private MovingObjectPosition traceEntities(Vec3 from, Vec3 to)
	{
		List<Entity> list = field_70170_p.func_72839_b(this, func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1, 1, 1));
		Entity best = null;
		double bestDist = Double.MAX_VALUE;
		for(Entity e : list)
		{
			if(!e.func_70067_L() || (e == thrower && field_70173_aa < 5)) continue;
			MovingObjectPosition m = e.func_174813_aQ().func_72314_b(0.3, 0.3, 0.3).func_72327_a(from, to);
			if(m != null && m.field_72307_f.func_72436_e(from) < bestDist)
			{
				best = e;
				bestDist = m.field_72307_f.func_72436_e(from);
			}
		}
		return best == null ? null : new MovingObjectPosition(best);
	}
}
