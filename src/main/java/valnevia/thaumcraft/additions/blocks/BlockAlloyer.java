/*
 * Container block for the alloyer, with one enum state property shared with DefBlockStateBlock.
 * When used, it opens the alloyer GUI. In func_180663_b it spawns the tile's stored stacks as item
 * entities. The meta-to-state and state-to-meta methods invert each other through the enum
 * ordinal, and both rely on VARIANT being listed in the BlockState.
 */
package valnevia.thaumcraft.additions.blocks;

import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.ref.GuiIDRef;
import valnevia.thaumcraft.additions.tileentity.TileAlloyer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class BlockAlloyer extends BlockContainer
{
	/**
	 * The same property object as DefBlockStateBlock.VARIANT, so both blocks share its name and
	 * value set.
	 */
	public static final PropertyEnum VARIANT = DefBlockStateBlock.VARIANT;

	{
		// Instance initialisers run after the super constructor, so this call follows the
		// Material.field_151573_f setup.
		func_149663_c("alloyer");
	}

	public BlockAlloyer()
	{
		super(Material.field_151573_f);
	}

	public int func_149645_b()
	{
		return 3;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock)
	{
	}

	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor)
	{
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// meta must lie between 0 and the Type count minus one, or values()[meta] throws
		// ArrayIndexOutOfBoundsException. For example, meta 0 gives the first Type, whose ordinal
		// 0 is what func_176201_c returns.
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
		// Builds the state container from getProperties, so any property set by func_176203_a must
		// be in that list.
		return new BlockState(this, getProperties());
	}

	public IProperty[] getProperties()
	{
		return new IProperty[] { VARIANT };
	}

	public String getStateName(IBlockState state, boolean fullName)
	{
		DefBlockStateBlock.Type type = (DefBlockStateBlock.Type) state.func_177229_b(VARIANT);
		// fullName is ignored; the name comes only from the Type.
		return type.func_176610_l();
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileAlloyer();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The GUI opens only when world.field_72995_K is false, using the block's x, y and z; true
		// is returned in both cases.
		if(!world.field_72995_K) FMLNetworkHandler.openGui(player, TA.instance, GuiIDRef.ALLOYER, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		if(!world.field_72995_K)
		{
			// A missing or other tile entity gives null and nothing spawns. Each non-null slot
			// stack spawns as an EntityItem at x + 0.5, z + 0.5 and the block's base y.
			TileAlloyer tileAlloyer = world.func_175625_s(pos) instanceof TileAlloyer ? (TileAlloyer) world.func_175625_s(pos) : null;
			if(tileAlloyer != null) for(int i = 0; i < tileAlloyer.func_70302_i_(); ++i)
			{
				ItemStack stack = tileAlloyer.func_70301_a(i);
				if(stack != null) world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, stack));
			}
		}
	}
}
