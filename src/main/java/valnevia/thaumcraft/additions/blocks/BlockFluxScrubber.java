/*
 * Defines a ray-traceable container block with a TileFluxScrubber tile and an ON/OFF VARIANT
 * stored as its ordinal. A click reaching onBoxActivated flips the state between 0 and 1 when
 * field_149760_C is non-zero. Removing the block passes the tile's fluxDrained amount to
 * AuraHelper.pollute before calling the parent's func_180663_b. getTooltip builds four lines from
 * the state and fluxDrained, and turns them into symbols via Utils.toSymbols until the player has
 * completed the research.
 */
package valnevia.thaumcraft.additions.blocks;

import java.util.ArrayList;
import java.util.List;

import valnevia.raytracer.api.IRayCubeGetter;
import valnevia.raytracer.api.blocks.BlockTraceableContainer;
import valnevia.raytracer.api.chickenbones.Cuboid6;
import valnevia.thaumcraft.additions.api.block.IWorldTooltipBlock;
import valnevia.thaumcraft.additions.research.R;
import valnevia.thaumcraft.additions.tileentity.TileFluxScrubber;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import thaumcraft.api.aura.AuraHelper;

public class BlockFluxScrubber extends BlockTraceableContainer implements IWorldTooltipBlock{

	public BlockFluxScrubber(IRayCubeGetter getter){
		super(Material.field_151576_e, getter);
		this.func_149672_a(Block.field_149769_e);
		this.func_149663_c("flux_scrubber");
		this.func_149711_c(Blocks.field_150348_b.func_176195_g(null, null));
		this.setHarvestLevel("pickaxe", 1);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileFluxScrubber();
	}
	
	@Override
	public AxisAlignedBB getFullBoundingBox(World world, BlockPos pos, IBlockState state){
		// Reuses the box that Blocks.field_150348_b gives for the same world, position and state.
		return Blocks.field_150348_b.func_180640_a(world, pos, state);
	}
	
	@Override
	public boolean onBoxActivated(int boxID, Cuboid6 box, World w,
			BlockPos p, IBlockState s, EntityPlayer e, EnumFacing f,
			float x, float y, float z) {
		// The toggle depends only on field_149760_C being non-zero, not on which boxID was hit;
		// otherwise the click is not handled.
		if(field_149760_C != 0){
			// Flips the ordinal: 1 (OFF) becomes 0 (ON), and 0 becomes 1.
			int meta = this.func_176201_c(s) == 1 ? 0 : 1;
			// The block is set only where field_72995_K is false, yet true is returned on both
			// sides.
			if(!w.field_72995_K)Utils.setBlock(w, p, this.func_176203_a(meta));
			return true;
		}return false;
	}
	
	public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a(
			"state", EnumType.class);
	
	public boolean func_149662_c(){
		return false;
	}
	
	 public IBlockState func_176203_a(int meta){
		 return this.func_176223_P().func_177226_a(VARIANT, EnumType.values()[meta]);
	}
	
	 public int func_176201_c(IBlockState state){
		int meta = ((EnumType)state.func_177229_b(VARIANT)).ordinal();
		 return meta;
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, this.getProperties());
	}
	
	 public IProperty[] getProperties(){
		return new IProperty[]{VARIANT};
	}
	
	public String getStateName(IBlockState state, boolean fullName){
		EnumType type = (EnumType)state.func_177229_b(VARIANT);
		return type.func_176610_l();
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state){
		// Anything other than a TileFluxScrubber, including no tile, becomes null and skips the
		// pollution step.
		TileFluxScrubber te = worldIn.func_175625_s(pos) instanceof TileFluxScrubber ? (TileFluxScrubber)worldIn.func_175625_s(pos) : null;
		if(te != null){
			// The int cast drops any fraction of fluxDrained, so 12.7 becomes 12.
			AuraHelper.pollute(worldIn, pos, (int) te.fluxDrained, true);
		}
		// The tile is read before the parent call runs.
		super.func_180663_b(worldIn, pos, state);
	}
	
	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos){
		// Every state gets full-cube bounds.
		this.func_149676_a(0F, 0F, 0F, 1F, 1F, 1F);
	}
	
	public static enum EnumType implements IStringSerializable {
		
		/**
		 * ON is ordinal 0 and OFF is ordinal 1, so the checks for meta 1 elsewhere mean OFF.
		 */
		ON, OFF;
		
		@Override
		public String func_176610_l() {
			return this.name().toLowerCase();
		}
		
		@Override
		public String toString(){
			return this.func_176610_l();
		}
		
	}

	@Override
	public boolean canDrawTooltip(World world, BlockPos pos, EntityPlayer player) {
		return true;
	}

	@Override
	public List<String> getTooltip(World world, BlockPos pos, EntityPlayer player) {
		TileFluxScrubber scrub = world.func_175625_s(pos) instanceof TileFluxScrubber ? (TileFluxScrubber)world.func_175625_s(pos) : null;
		List<String> array = new ArrayList<String>();
		
		array.add("Absorbs all flux in 9 chunks around it.");
		// State 1 (OFF) shows "enabled" and state 0 (ON) shows "disabled", naming the state a
		// click would switch to.
		array.add("Can be " + (this.func_176201_c(world.func_180495_p(pos)) == 1 ? "enabled" : "disabled") + ", clicking ");
		array.add("on gold button on top.");
		// The truncated fluxDrained is shown with a "~" prefix, or "0" with no tile, over
		// TileFluxScrubber.capacity; fluxDrained 250.9 gives "~250/" followed by the capacity and
		// " FU".
		array.add((scrub != null ? "~" + (int) scrub.fluxDrained  + "" : "0") + "/" + TileFluxScrubber.capacity + " FU");
		
		// Unless the player has completed the research returned by R.getFResearch("FLUXSCRUBBER"),
		// the whole list is replaced with the result of Utils.toSymbols.
		if(!Utils.isResearchCompleted(player.func_70005_c_(), R.getFResearch("FLUXSCRUBBER"))){
			array = Utils.toSymbols(array);
		}
		
		return array;
	}

}
