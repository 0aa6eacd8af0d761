// Stand-in for JEI 2.x IModPlugin: a mod's JEI plugin, called by mezz.jei.StandInJei in JEI's order.
package mezz.jei.api;

public interface IModPlugin
{
	void onJeiHelpersAvailable(IJeiHelpers jeiHelpers);

	void onItemRegistryAvailable(IItemRegistry itemRegistry);

	void register(IModRegistry registry);

	void onRecipeRegistryAvailable(IRecipeRegistry recipeRegistry);

	void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
