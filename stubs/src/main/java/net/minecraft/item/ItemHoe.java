// Stand-in for Minecraft ItemHoe: a hoe of a material; using it on the top of grass or dirt (air above) makes farmland.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemHoe extends Item
{
	public ItemHoe(Item.ToolMaterial material)
	{
		this.field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		Block b = world.func_180495_p(pos).func_177230_c();
		if(side == EnumFacing.DOWN || !world.func_175623_d(pos.func_177984_a()) || (b != Blocks.field_150349_c && b != Blocks.field_150346_d)) return false;
		if(!world.field_72995_K)
		{
			// Unlike Minecraft, coarse dirt becomes farmland here, not dirt.
			world.func_175656_a(pos, Blocks.field_150458_ak.func_176223_P());
			stack.func_77972_a(1, player);
		}
		return true;
	}
}
