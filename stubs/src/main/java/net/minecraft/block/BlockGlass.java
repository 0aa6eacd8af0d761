// Stand-in for Minecraft BlockGlass: see-through glass that drops nothing when broken.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

public class BlockGlass extends Block
{
	public BlockGlass()
	{
		super(Material.field_151592_s);
		func_149711_c(0.3F);
		func_149663_c("glass");
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}
}
