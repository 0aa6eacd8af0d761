// Stand-in for JEI 2.x IRecipeRegistry: handed to the plugin, which calls nothing on it.
package mezz.jei.api;

public interface IRecipeRegistry
{
}
