// Stand-in for Minecraft BlockGrass: a grass block that drops dirt.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

/**
 * Grass here never spreads to dirt or dies, as no tick is handled.
 */
public class BlockGrass extends Block
{
	public BlockGrass()
	{
		super(Material.field_151577_b);
		func_149711_c(0.6F);
		func_149672_a(field_149779_h);
		func_149663_c("grass");
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(Blocks.field_150346_d);
	}
}
