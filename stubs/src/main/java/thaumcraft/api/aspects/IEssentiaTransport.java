// Stand-in for Thaumcraft 5 IEssentiaTransport: a tile that tubes connect to and move essentia through.
package thaumcraft.api.aspects;

import net.minecraft.util.EnumFacing;

public interface IEssentiaTransport
{
	boolean isConnectable(EnumFacing face);

	boolean canInputFrom(EnumFacing face);

	boolean canOutputTo(EnumFacing face);

	void setSuction(Aspect aspect, int amount);

	Aspect getSuctionType(EnumFacing face);

	int getSuctionAmount(EnumFacing face);

	/** Returns how much was taken. */
	int takeEssentia(Aspect aspect, int amount, EnumFacing face);

	/** Returns how much was added. */
	int addEssentia(Aspect aspect, int amount, EnumFacing face);

	Aspect getEssentiaType(EnumFacing face);

	int getEssentiaAmount(EnumFacing face);

	int getMinimumSuction();
}
