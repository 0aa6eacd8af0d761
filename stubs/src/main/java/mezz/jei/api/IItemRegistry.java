// Stand-in for JEI 2.x IItemRegistry: handed to the plugin, which calls nothing on it.
package mezz.jei.api;

public interface IItemRegistry
{
}
