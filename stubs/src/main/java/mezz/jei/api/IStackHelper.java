// Stand-in for JEI 2.x IStackHelper: the plugin only fetches it, so it has no members here.
package mezz.jei.api;

public interface IStackHelper
{
}
