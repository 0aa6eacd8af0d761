/*
 * Defines a portal block with hardness -1 and a TRANSLUCENT layer. It returns false from
 * func_149730_j, func_149686_d and func_149662_c, returns null from func_180640_a, and returns
 * itself from func_149647_a.
 */
package valnevia.thaumcraft.additions.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.World;

public class BlockMagicalDimPortal extends DefBlockStateBlock
{
	public BlockMagicalDimPortal()
	{
		super(Material.field_151567_E);
		this.func_149711_c(-1F);
		this.func_149663_c("magical_dim_portal");
	}
	
	@Override
	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.TRANSLUCENT;
	}
	
	@Override
	public boolean func_149730_j(){
		return false;
	}
	
	@Override
	public boolean func_149686_d(){
		return false;
	}
	
	@Override
	public boolean func_149662_c(){
		return false;
	}
	
	@Override
	public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state){
		// Returns null rather than a box, for every position and state.
		return null;
	}
	
	@Override
	public Block func_149647_a(CreativeTabs tab){
		// Returns the block itself, whatever tab is passed.
		return this;
	}
}
