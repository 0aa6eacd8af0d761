// Stand-in for Minecraft BlockCrops (wheat): a crop on farmland with an age of 0..7; bonemeal adds
// 2..4 age; when ripe it drops wheat plus seeds, otherwise seeds.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

/**
 * Crops here never age by themselves, as no random tick is handled, unlike Minecraft's BlockCrops,
 * which grows over time on lit farmland; only bonemeal raises the age.
 */
public class BlockCrops extends BlockBush implements IGrowable
{
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	public BlockCrops()
	{
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
		func_149711_c(0.0F);
		func_149672_a(field_149779_h);
		func_149663_c("crops");
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] { field_176488_a });
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta above 7 is clamped to 7 here, where Minecraft passes it straight to the property,
		// which rejects it.
		return func_176223_P().func_177226_a(field_176488_a, Integer.valueOf(Math.min(meta, 7)));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(field_176488_a);
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
	{
		return EnumPlantType.Crop;
	}

	@Override
	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient)
	{
		return state.func_177229_b(field_176488_a) < 7;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state)
	{
		return true;
	}

	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state)
	{
		int age = Math.min(7, state.func_177229_b(field_176488_a) + 2 + rand.nextInt(3));
		world.func_180501_a(pos, state.func_177226_a(field_176488_a, Integer.valueOf(age)), 2);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return state.func_177229_b(field_176488_a) == 7 ? Items.field_151015_O : Items.field_151014_N;
	}

	/** The one item of func_180660_a; a ripe crop adds a seed for each of 3 + fortune rolls of nextInt(15) <= age. */
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> ret = super.getDrops(world, pos, state, fortune);
		int age = state.func_177229_b(field_176488_a);
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		if(age >= 7) for(int i = 0; i < 3 + fortune; ++i)
			if(rand.nextInt(15) <= age) ret.add(new ItemStack(Items.field_151014_N, 1, 0));
		return ret;
	}
}
