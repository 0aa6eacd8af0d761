// Stand-in for Forge FluidStack: an amount (mB) of a fluid.
package net.minecraftforge.fluids;

/**
 * Unlike Forge, this holds no fluid and no amount.
 */
public class FluidStack
{
}
