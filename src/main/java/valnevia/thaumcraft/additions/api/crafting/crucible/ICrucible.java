package valnevia.thaumcraft.additions.api.crafting.crucible;

/**
 * A tank holding one crucible fluid.
 */
public interface ICrucible
{
	public CrucibleFluid getFluid();
	
	/**
	 * Sets the fluid, leaving the amount; returns the previous fluid.
	 */
	public CrucibleFluid setFluid(CrucibleFluid fluid);
	
	public double getFluidAmountd();
	
	public float getFluidAmountf();
	
	/**
	 * These return the amount actually added or removed.
	 */
	public double increaseFluidAmountd(double amt);
	
	/**
	 * Use the returned amount rather than amt; the doc above says it is what was actually removed.
	 */
	public double decreaseFluidAmountd(double amt);
	
	public float increaseFluidAmountf(float amt);
	
	public float decreaseFluidAmountf(float amt);
}
