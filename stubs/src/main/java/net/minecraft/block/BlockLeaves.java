// Stand-in for Minecraft BlockLeaves: see-through leaves that drop a sapling one time in twenty.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

/**
 * Leaves here never decay, since no tick checks for nearby logs.
 */
public class BlockLeaves extends Block
{
	public BlockLeaves()
	{
		super(Material.field_151584_j);
		func_149711_c(0.2F);
		func_149672_a(field_149779_h);
		func_149663_c("leaves");
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return rand.nextInt(20) == 0 ? 1 : 0;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(Blocks.field_150345_g);
	}
}
