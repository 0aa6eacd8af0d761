// Stand-in for Minecraft ItemSnowball: right-click throws a snowball (one used up unless creative).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.world.World;

public class ItemSnowball extends Item
{
	public ItemSnowball()
	{
		this.field_77777_bU = 16;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
		// Plays no sound and counts no statistic.
		if(!world.field_72995_K) world.func_72838_d(new EntitySnowball(world, player));
		return stack;
	}
}
