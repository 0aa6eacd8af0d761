/*
 * Metal block built on Thaumcraft's BlockTC, named from the constructor argument plus "_block",
 * with a state property over a single-value enum. Meta and state convert through the enum ordinal.
 * getStateName gives "def", or "def_metal" when fullName is true.
 */
package valnevia.thaumcraft.additions.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.IBlockAccess;

import thaumcraft.common.blocks.BlockTC;

public class BlockCustomMetal extends BlockTC
{
	public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("state", BlockCustomMetal.MetalType.class);

	public BlockCustomMetal(String name)
	{
		super(Material.field_151573_f);
		this.func_149672_a(field_149777_j);
		this.func_149663_c(name + "_block");
		this.func_149752_b(10.0F);
		this.func_149711_c(2.0F);
	}

	/**
	 * Returns true for every position and beacon position.
	 */
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
	{
		return true;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// DEF is the only MetalType, so meta 0 is the only value that does not throw.
		return this.func_176223_P().func_177226_a(VARIANT, MetalType.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		int meta = ((BlockCustomMetal.MetalType) state.func_177229_b(VARIANT)).ordinal();
		return meta;
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, this.getProperties());
	}

	public IProperty[] getProperties()
	{
		return new IProperty[] { VARIANT };
	}

	@Override
	public String getStateName(IBlockState state, boolean fullName)
	{
		BlockCustomMetal.MetalType type = (BlockCustomMetal.MetalType) state.func_177229_b(VARIANT);
		return type.func_176610_l() + (fullName ? "_metal" : "");
	}

	public static enum MetalType implements IStringSerializable
	{
		/**
		 * The sole value; func_176610_l and toString both give its lower-case name, "def".
		 */
		DEF;

		public String func_176610_l()
		{
			return this.name().toLowerCase();
		}

		@Override
		public String toString()
		{
			return this.func_176610_l();
		}
	}
}
