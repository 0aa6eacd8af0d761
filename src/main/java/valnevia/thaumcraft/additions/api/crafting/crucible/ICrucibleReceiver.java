package valnevia.thaumcraft.additions.api.crafting.crucible;

import net.minecraft.util.EnumFacing;

/**
 * Takes fluid from a crucible next to it or at the end of its tubes and conductors.
 */
public interface ICrucibleReceiver
{
	/**
	 * Lets a receiver refuse by fluid, amount or side before anything is handed over.
	 */
	public boolean canReceive(CrucibleFluid fluid, double amt, EnumFacing side);
	
	/**
	 * Returns the amount taken.
	 */
	public double receiveFromCrucible(ICrucible src, CrucibleFluid fluid, double amt);
}
