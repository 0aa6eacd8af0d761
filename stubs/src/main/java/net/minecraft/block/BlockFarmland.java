// Stand-in for Minecraft BlockFarmland: tilled soil, one sixteenth lower than a full block; drops dirt.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class BlockFarmland extends Block
{
	public BlockFarmland()
	{
		super(Material.field_151578_c);
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
		func_149711_c(0.6F);
		func_149672_a(field_149779_h);
		func_149663_c("farmland");
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(Blocks.field_150346_d);
	}
}
