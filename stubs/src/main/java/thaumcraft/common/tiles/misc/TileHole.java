// Stand-in for Thaumcraft 5 TileHole: a portable hole block's memory of the block it replaced, put back when its time runs out.
package thaumcraft.common.tiles.misc;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileHole extends TileEntity implements ITickable
{
	public IBlockState oldState;
	/** Ticks left before the old block comes back. */
	public short countdown;

	public void func_73660_a()
	{
		if(field_145850_b == null || field_145850_b.field_72995_K)
			return;
		if(--countdown <= 0 && oldState != null)
			field_145850_b.func_175656_a(field_174879_c, oldState);
	}
}
