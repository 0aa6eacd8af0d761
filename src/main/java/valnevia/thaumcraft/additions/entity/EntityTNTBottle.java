package valnevia.thaumcraft.additions.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityTNTBottle extends EntitySnowball
{
	public EntityTNTBottle(World worldIn, EntityLivingBase throwerIn)
	{
		super(worldIn, throwerIn);
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Runs on every impact whatever was hit, because mop is never read. Only the server explodes.
		if(!this.field_70170_p.field_72995_K) this.field_70170_p.func_72876_a(this.func_85052_h(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1F, true);
		this.func_70106_y();
	}
	
	@Override
	protected float func_70185_h()
	{
		return 0.04F;
	}
}
