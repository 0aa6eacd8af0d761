/*
 * Defines the smeltery block: one horizontal FACING property stored in metadata as the facing's
 * ordinal, a TileMithrilliumSmeltery per block, a GUI opened on activation and an inventory drop
 * on removal. Placement sets FACING from the placer, and the two meta methods convert it back and
 * forth. Both activation and breaking act on the block's position, through the mod instance or the
 * tile entity found there.
 */
package valnevia.thaumcraft.additions.blocks;

import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.ref.GuiIDRef;
import valnevia.thaumcraft.additions.tileentity.TileMithrilliumSmeltery;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

/**
 * Smeltery turning items into essentia. It faces the player who placed it; aux blocks and vents
 * go on its other sides (see AuxEvents). Its inventory is dropped when it is broken.
 */
public class BlockMithrilliumSmeltery extends BlockContainer
{
	/**
	 * Only the four horizontal facings are allowed, so the stored meta is always an ordinal from 2
	 * to 5 (NORTH, SOUTH, WEST, EAST).
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	public BlockMithrilliumSmeltery()
	{
		super(Material.field_151573_f);
		func_149663_c("smelter_mithrillium");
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
		return new TileMithrilliumSmeltery();
	}
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The front turns towards the placer.
		return placer == null ? func_176223_P() : func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is the facing's ordinal; a vertical or unknown value reads as NORTH.
		EnumFacing facing = EnumFacing.values()[Math.abs(meta) % 6];
		// Example: meta 3 gives SOUTH, which the meta getter turns back into 3; meta 0 (DOWN) and
		// 1 (UP) give NORTH, and 8 wraps to 2, also NORTH.
		return func_176223_P().func_177226_a(FACING, facing == EnumFacing.UP || facing == EnumFacing.DOWN ? EnumFacing.NORTH : facing);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((EnumFacing) state.func_177229_b(FACING)).ordinal();
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] { FACING });
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// The GUI is opened only on the server, with the block's coordinates; true is returned on
		// both sides, so the click counts as used.
		if(!world.field_72995_K) FMLNetworkHandler.openGui(player, TA.instance, GuiIDRef.ADVANCED_SMELTERY, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity te = world.func_175625_s(pos);
		// The inventory is dropped before super runs, because BlockContainer's break handling
		// removes the tile entity.
		if(te instanceof TileMithrilliumSmeltery) ((TileMithrilliumSmeltery) te).inventory.drop(world, pos);
		super.func_180663_b(world, pos, state);
	}
}
