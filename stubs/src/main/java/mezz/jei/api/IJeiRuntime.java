// Stand-in for JEI 2.x IJeiRuntime: handed to the plugin, which calls nothing on it.
package mezz.jei.api;

public interface IJeiRuntime
{
}
