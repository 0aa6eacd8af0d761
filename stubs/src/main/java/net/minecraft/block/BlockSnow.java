// Stand-in for Minecraft BlockSnow: a thin snow layer that drops a snowball.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * No layers property here; the game's snow layer holds 1 to 8 layers and sizes its box by them.
 */
public class BlockSnow extends Block
{
	public BlockSnow()
	{
		super(Material.field_151597_y);
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		func_149711_c(0.1F);
		func_149672_a(field_149773_n);
		func_149663_c("snow");
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Items.field_151126_ay;
	}
}
