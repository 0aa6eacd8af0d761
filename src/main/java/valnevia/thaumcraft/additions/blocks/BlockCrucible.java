/*
 * Container block for the crucible, with one enum state property, a world tooltip and wand
 * interaction. getTooltip shows a description, converted to symbols until the player completes the
 * CRUCIBLE research. Under extra player and armour conditions it also shows the TileCrucible's
 * tank contents. A wand click calls the tile's trySparingFluid, starting at the neighbour on the
 * clicked face.
 */
package valnevia.thaumcraft.additions.blocks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import valnevia.thaumcraft.additions.api.block.IWorldTooltipBlock;
import valnevia.thaumcraft.additions.research.R;
import valnevia.thaumcraft.additions.tileentity.TileCrucible;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import thaumcraft.api.items.IRevealer;
import thaumcraft.api.wands.IWand;

public class BlockCrucible extends BlockContainer implements IWorldTooltipBlock
{
	/**
	 * A property created here rather than reusing DefBlockStateBlock.VARIANT, though it ranges
	 * over the same Type enum.
	 */
	public static final PropertyEnum		VARIANT	= PropertyEnum.func_177709_a("state", DefBlockStateBlock.Type.class);

	public BlockCrucible()
	{
		super(Material.field_151573_f);
		func_149663_c("crucible");
		func_149672_a(field_149777_j);
		func_149711_c(Blocks.field_150339_S.func_176195_g(null, null));
	}

	@Override
	public int func_149645_b()
	{
		return 3;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileCrucible();
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta must be a valid Type ordinal or values()[meta] throws; func_176201_c returns that
		// ordinal, so the two methods round-trip.
		return this.func_176223_P().func_177226_a(VARIANT, DefBlockStateBlock.Type.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		int meta = ((DefBlockStateBlock.Type) state.func_177229_b(VARIANT)).ordinal();
		return meta;
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, getProperties());
	}

	public IProperty[] getProperties()
	{
		return new IProperty[] { VARIANT };
	}

	public String getStateName(IBlockState state, boolean fullName)
	{
		DefBlockStateBlock.Type type = (DefBlockStateBlock.Type) state.func_177229_b(VARIANT);
		return type.func_176610_l();
	}

	@Override
	public boolean canDrawTooltip(World world, BlockPos pos, EntityPlayer player)
	{
		return true;
	}

	@Override
	public List<String> getTooltip(World world, BlockPos pos, EntityPlayer player)
	{
		List<String> array = new ArrayList<String>();
		array.add("Melts some items");

		// The check uses the player's func_70005_c_ value. Only the line added so far is
		// converted, so the tank line added below is never turned into symbols.
		if(!Utils.isResearchCompleted(player.func_70005_c_(), R.getFResearch("CRUCIBLE"))) array = Utils.toSymbols(array);

		TileCrucible tile = world.func_175625_s(pos) instanceof TileCrucible ? (TileCrucible) world.func_175625_s(pos) : null;
		// The else binds to the inner tile.fluid check. So a tank line appears only when
		// func_70093_af is true, field_70460_b[3] holds an IRevealer whose showNodes returns true,
		// and the tile exists. "%a" in the fluid's localized name is replaced by tile.amt, so a
		// name "Tank: %a" with amt 144 reads "Tank: 144".
		if(player.func_70093_af() && player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() instanceof IRevealer && ((IRevealer) player.field_71071_by.field_70460_b[3].func_77973_b()).showNodes(player.field_71071_by.field_70460_b[3], player) && tile != null) if(tile.fluid == null) array.add("Fluid tank empty");
		else array.add("Current tank contents: " + tile.fluid.boundLiquid.getLocalizedName(null).replaceAll("%a", tile.amt + ""));

		return array;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Returns false with no effect unless the held item is an IWand and a TileCrucible sits at
		// pos.
		if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof IWand)
		{
			TileCrucible tile = world.func_175625_s(pos) instanceof TileCrucible ? (TileCrucible) world.func_175625_s(pos) : null;

			if(tile != null)
			{
				// Each click starts with a new, empty position set, at the tube on the clicked side.
				tile.trySparingFluid(pos.func_177972_a(side), side.func_176734_d(), new HashSet<BlockPos>());
				return true;
			}
		}
		return false;
	}
}
