// Stand-in for Thaumcraft 5 TileTube: an essentia tube that connects on its open sides, holds a little essentia
// and, while empty, draws it from a neighbouring machine each tick.
package thaumcraft.common.tiles.essentia;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.IEssentiaTransport;

public class TileTube extends TileEntity implements IEssentiaTransport, ITickable
{
	public static final int CAPACITY = 1;
	public boolean[] openSides = { true, true, true, true, true, true };
	public Aspect essentiaType;
	public int essentiaAmount;
	public Aspect suctionType;
	public int suction;

	public void func_73660_a()
	{
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			TileEntity te = field_145850_b.func_175625_s(func_174877_v().func_177972_a(f));
			// Neighbouring tubes are skipped and suction is never consulted, so essentia never
			// moves from tube to tube here; in Thaumcraft, tubes pass essentia along towards the
			// strongest suction.
			if(essentiaAmount > 0 || !isConnectable(f) || !(te instanceof IEssentiaTransport) || te instanceof TileTube) continue;
			IEssentiaTransport from = (IEssentiaTransport) te;
			Aspect a = from.getEssentiaType(f.func_176734_d());
			if(a != null && from.canOutputTo(f.func_176734_d())) addEssentia(a, from.takeEssentia(a, CAPACITY, f.func_176734_d()), f);
		}
	}

	public boolean isConnectable(EnumFacing face)
	{
		return face != null && openSides[face.ordinal()];
	}

	public boolean canInputFrom(EnumFacing face)
	{
		return isConnectable(face);
	}

	public boolean canOutputTo(EnumFacing face)
	{
		return isConnectable(face);
	}

	public void setSuction(Aspect aspect, int amount)
	{
		suctionType = aspect;
		suction = amount;
	}

	public Aspect getSuctionType(EnumFacing face)
	{
		return suctionType;
	}

	public int getSuctionAmount(EnumFacing face)
	{
		return suction;
	}

	public int takeEssentia(Aspect aspect, int amount, EnumFacing face)
	{
		if(!canOutputTo(face) || aspect != essentiaType)
			return 0;
		int n = Math.min(amount, essentiaAmount);
		if((essentiaAmount -= n) <= 0)
			essentiaType = null;
		return n;
	}

	public int addEssentia(Aspect aspect, int amount, EnumFacing face)
	{
		if(!canInputFrom(face) || essentiaType != null && aspect != essentiaType)
			return 0;
		int n = Math.max(0, Math.min(amount, CAPACITY - essentiaAmount));
		if(n > 0)
		{
			essentiaType = aspect;
			essentiaAmount += n;
		}
		return n;
	}

	public Aspect getEssentiaType(EnumFacing face)
	{
		return essentiaType;
	}

	public int getEssentiaAmount(EnumFacing face)
	{
		return essentiaAmount;
	}

	public int getMinimumSuction()
	{
		return 0;
	}
}
