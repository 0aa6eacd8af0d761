// Stand-in for Minecraft EntityItem: a stack lying in the world; it moves by its motion (slowed each tick), falls onto the
// first block below it that is not air, and despawns when its lifespan runs out or the stack is empty.
package net.minecraft.entity.item;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack stack;
	public float field_70290_d;
	public int field_70292_b;
	public int lifespan = 6000;
	public int field_145804_b;

	/** Starts with a small random sideways motion and 0.2 upwards. */
	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
		Random r = world.field_73012_v;
		field_70290_d = (float) (r.nextDouble() * Math.PI * 2);
		field_70177_z = r.nextFloat() * 360F;
		func_70016_h(r.nextDouble() * 0.2 - 0.1, 0.2, r.nextDouble() * 0.2 - 0.1);
		this.stack = stack;
		if(stack != null && stack.func_77973_b() != null) lifespan = stack.func_77973_b().getEntityLifespan(stack, world);
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}

	public void func_174868_q()
	{
		field_145804_b = 0;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(stack == null || stack.field_77994_a <= 0)
		{
			func_70106_y();
			return;
		}
		if(field_145804_b > 0) field_145804_b--;
		field_70181_x -= 0.04;
		double dy = field_70181_x;
		// Only an air check stops the fall here; Minecraft collides with each block's box.
		for(int y = (int) Math.floor(field_70163_u) - 1; dy < 0 && y >= Math.floor(field_70163_u + dy); y--)
			if(!field_70170_p.func_175623_d(new BlockPos(field_70165_t, y, field_70161_v)))
			{
				dy = y + 1 - field_70163_u;
				field_70181_x = 0;
			}
		func_70091_d(field_70159_w, dy, field_70179_y);
		field_70159_w *= 0.98;
		field_70181_x *= 0.98;
		field_70179_y *= 0.98;
		if(++field_70292_b >= lifespan) func_70106_y();
	}
}
