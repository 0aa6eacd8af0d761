/*
 * A base block whose only state property, VARIANT, has the single value DEF, so every block built
 * on it has one state, stored as meta 0. It ignores both neighbor-change callbacks, returns false
 * from func_149662_c and names its state "def" through getStateName.
 */
package valnevia.thaumcraft.additions.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import thaumcraft.common.blocks.BlockTC;

public class DefBlockStateBlock extends BlockTC
{
	public DefBlockStateBlock(Material mat)
	{
		super(mat);
		func_149711_c(Blocks.field_150348_b.func_176195_g(null, null));
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	/**
	 * Both neighbor callbacks have empty bodies, so a neighbor change never alters this block.
	 */
	public void func_176204_a(World worldIn, BlockPos pos, IBlockState state,	Block neighborBlock) {}

	public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor) {}
	
	public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("state", Type.class);
    
    public IBlockState func_176203_a(int meta) {
        // Meta indexes Type.values(), which holds only DEF, so any meta other than 0 throws.
        return this.func_176223_P().func_177226_a(VARIANT, Type.values()[meta]);
    }
    
    public int func_176201_c(IBlockState state) {
		// DEF has ordinal 0, so every state maps to meta 0.
		int meta = ((Type) state.func_177229_b(VARIANT)).ordinal();
        return meta;
    }
    
    protected BlockState func_180661_e() {
        return new BlockState(this, getProperties());
    }
    
	public IProperty[] getProperties()
	{
		return new IProperty[]
		{ VARIANT };
	}

	@Override
	public String getStateName(IBlockState state, boolean fullName)
	{
		Type type = (Type) state.func_177229_b(VARIANT);
		return type.func_176610_l();
	}
	
	public static enum Type implements IStringSerializable
	{
		DEF;
		
		@Override
		public String func_176610_l()
		{
			// Lowercases the constant's name, so DEF gives "def"; toString returns the same text.
			return this.name().toLowerCase();
		}
		
		public String toString()
		{
			return func_176610_l();
		}
	}
}
