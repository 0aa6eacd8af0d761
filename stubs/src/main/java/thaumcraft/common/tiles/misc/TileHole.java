// Stand-in for Thaumcraft 5 TileHole: a portable hole block's memory of the block it replaced, put back when its time runs out.
package thaumcraft.common.tiles.misc;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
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

	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		countdown = (short)nbt.func_74762_e("countdown");
		int id = nbt.func_74762_e("old");
		Block b = Block.func_149729_e(id & 4095);
		oldState = b == null ? null : b.func_176203_a(id >> 12);
	}

	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("countdown", countdown);
		if(oldState != null)
			nbt.func_74768_a("old", Block.func_176210_f(oldState));
	}
}
