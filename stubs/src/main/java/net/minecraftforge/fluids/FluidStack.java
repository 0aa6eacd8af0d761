// Stand-in for Forge FluidStack: an amount (mB) of a fluid.
package net.minecraftforge.fluids;

public class FluidStack
{
	public final Fluid fluid;
	public int amount;

	public FluidStack(Fluid fluid, int amount)
	{
		this.fluid = fluid;
		this.amount = amount;
	}
}
