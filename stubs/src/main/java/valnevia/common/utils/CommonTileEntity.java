// Stand-in for the maker's CommonTileEntity: a ticking tile whose update and NBT go to
// updateEntity / readCustomNBT / writeCustomNBT of the subclass.
package valnevia.common.utils;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public abstract class CommonTileEntity extends TileEntity implements ITickable
{
	public abstract void updateEntity();

	public abstract void readCustomNBT(NBTTagCompound nbt);

	public abstract void writeCustomNBT(NBTTagCompound nbt);

	@Override
	public void func_73660_a()
	{
		updateEntity();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		readCustomNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		writeCustomNBT(nbt);
	}
}
