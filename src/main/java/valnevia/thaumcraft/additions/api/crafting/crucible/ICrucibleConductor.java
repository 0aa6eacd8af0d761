package valnevia.thaumcraft.additions.api.crafting.crucible;

/**
 * Passes crucible fluid on to its neighbours, as a tube does.
 */
public interface ICrucibleConductor
{
	/**
	 * Returning false means this conductor does not pass that fluid on.
	 */
	public boolean conducts(CrucibleFluid fluid, double amt);
}
