/*
 * Ore block built on BlockTC with Material.field_151576_e. Its state property ranges over its own
 * single-value MetalType enum, separate from BlockCustomMetal's. Meta and state convert through
 * the ordinal, so only meta 0 is accepted. getStateName returns "def", plus "_metal" when fullName
 * is true.
 */
package valnevia.thaumcraft.additions.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

import thaumcraft.common.blocks.BlockTC;

public class BlockCustomOre extends BlockTC
{
	public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("state", BlockCustomOre.MetalType.class);

	public BlockCustomOre(String type)
	{
		super(Material.field_151576_e);
		// A type of "copper" gives the name "copper_ore".
		this.func_149663_c(type + "_ore");
		this.func_149752_b(10.0F);
		this.func_149711_c(2.0F);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(VARIANT, BlockCustomOre.MetalType.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		int meta = ((BlockCustomOre.MetalType) state.func_177229_b(VARIANT)).ordinal();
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
		BlockCustomOre.MetalType type = (BlockCustomOre.MetalType) state.func_177229_b(VARIANT);
		return type.func_176610_l() + (fullName ? "_metal" : "");
	}

	public static enum MetalType implements IStringSerializable
	{
		DEF;

		public String func_176610_l()
		{
			// The lower-cased enum name, "def" for DEF.
			return this.name().toLowerCase();
		}

		@Override
		public String toString()
		{
			return this.func_176610_l();
		}
	}
}
