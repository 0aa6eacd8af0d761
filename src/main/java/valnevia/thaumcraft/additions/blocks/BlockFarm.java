/*
 * Defines a container block whose tile entity is a TileFarm, with a VARIANT property named "state"
 * taken from EnumType and stored as metadata equal to the enum ordinal. Right-clicks are handed to
 * the tile entity when it implements IGuiTileProvider. When the block is removed, func_180663_b
 * has the TileFarm's inventory drop its contents, but only where field_72995_K is false.
 */
package valnevia.thaumcraft.additions.blocks;

import java.util.List;

import valnevia.thaumcraft.additions.api.block.EnumType;
import valnevia.thaumcraft.additions.api.block.IGuiTileProvider;
import valnevia.thaumcraft.additions.tileentity.TileFarm;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.api.blocks.BlocksTC;

public class BlockFarm extends BlockContainer{

	public BlockFarm() {
		super(Material.field_151573_f);
		this.func_149672_a(Block.field_149777_j);
		this.func_149663_c("crop_farm");
		this.func_149711_c(BlocksTC.metal.func_176195_g(null, null));
		this.setHarvestLevel("pickaxe", 1);
		// The box is inset 0.0625 from each horizontal edge and is 0.675 tall.
		this.func_149676_a(0.0625F, 0F, 0.0625F, 0.9375F, 0.675F, 0.9375F);
	}
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileFarm();
	}
	
	@SideOnly(value = Side.CLIENT)
	public EnumWorldBlockLayer func_180664_k() {
		return EnumWorldBlockLayer.CUTOUT;
	}
	
    public int func_149645_b()
    {
        return 3;
    }
    
    @Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state,
			EntityPlayer playerIn, EnumFacing side, float hitX, float hitY,
			float hitZ) {
		TileEntity te = worldIn.func_175625_s(pos);
		// A tile that is not an IGuiTileProvider, or no tile at all, leaves the click unhandled.
		if(te instanceof IGuiTileProvider){
			return ((IGuiTileProvider)te).openGUI(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
		}else{
			return false;
		}
	}
    
    /**
     * Being static, this is initialised when the class loads, before any constructor runs, even
     * though it is declared below the constructor.
     */
    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a(
			"state", EnumType.class);
	
	public boolean func_149662_c(){
		return false;
	}
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos,
			IBlockState state, int fortune) {
		// Returns the parent's result unchanged; the inventory contents are dropped separately in
		// func_180663_b.
		return super.getDrops(world, pos, state, fortune);
	}
	
	 public IBlockState func_176203_a(int meta){
		 // Meta indexes EnumType.values() directly, so a value past the last constant throws.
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
	public void func_180663_b(World w, BlockPos p, IBlockState s){
		TileEntity te = w.func_175625_s(p);
		
		// A missing tile, another tile type, or field_72995_K being true all skip the drop.
		if(te instanceof TileFarm && !w.field_72995_K){
			TileFarm t = ((TileFarm)te);
			t.inv.drop(w, p);
		}
	}

}
