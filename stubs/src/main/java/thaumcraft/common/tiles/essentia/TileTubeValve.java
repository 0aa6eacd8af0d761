// Stand-in for Thaumcraft 5 TileTubeValve: a tube with a valve; a closed valve (allowFlow false) lets nothing in or out.
package thaumcraft.common.tiles.essentia;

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
}
