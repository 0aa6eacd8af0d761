// Stand-in for Thaumcraft 5's metal block: storage blocks of Thaumcraft's metals, one variant per meta.
package thaumcraft.common.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockMetalTC extends BlockTC
{
	public enum MetalType implements IStringSerializable
	{
		THAUMIUM, VOID, BRASS;

		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}

	public static final PropertyEnum<MetalType> VARIANT = PropertyEnum.func_177709_a("type", MetalType.class);

	public BlockMetalTC()
	{
		super(Material.field_151573_f);
		func_149711_c(4.0F);
		func_149752_b(10.0F);
		func_149672_a(field_149777_j);
	}

	protected BlockState func_180661_e()
	{
		return new BlockState(this, VARIANT);
	}

	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(VARIANT, MetalType.values()[meta % MetalType.values().length]);
	}

	public int func_176201_c(IBlockState state)
	{
		return ((MetalType)state.func_177229_b(VARIANT)).ordinal();
	}

	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	public String getStateName(IBlockState state, boolean fullName)
	{
		return ((MetalType)state.func_177229_b(VARIANT)).func_176610_l();
	}
}
