// Stand-in for Thaumcraft 5 TileTubeValve: a tube with a valve; a closed valve (allowFlow false) lets nothing in or out.
package thaumcraft.common.tiles.essentia;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileTubeValve extends TileTube
{
	public boolean allowFlow = true;

	public boolean canInputFrom(EnumFacing face)
	{
		return allowFlow && super.canInputFrom(face);
	}

	public boolean canOutputTo(EnumFacing face)
	{
		return allowFlow && super.canOutputTo(face);
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		allowFlow = nbt.func_74762_e("closed") == 0;
	}

	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("closed", allowFlow ? 0 : 1);
	}
}
