// Stand-in for Minecraft ItemSeeds: seeds that plant their crop block on the top of their soil block (air above).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class ItemSeeds extends Item implements IPlantable
{
	private final Block crops, soil;

	public ItemSeeds(Block crops, Block soil)
	{
		this.crops = crops;
		this.soil = soil;
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Only the exact soil block is accepted and edit permission is not checked, unlike
		// Minecraft, which asks canSustainPlant and canPlayerEdit.
		if(side != EnumFacing.UP || world.func_180495_p(pos).func_177230_c() != soil || !world.func_175623_d(pos.func_177984_a())) return false;
		world.func_175656_a(pos.func_177984_a(), crops.func_176223_P());
		stack.field_77994_a--;
		return true;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
	{
		return EnumPlantType.Crop;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos)
	{
		return crops.func_176223_P();
	}
}
