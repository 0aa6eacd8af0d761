// Stand-in for JEI 2.x INbtIgnoreList: the plugin only fetches it, so it has no members here.
package mezz.jei.api;

public interface INbtIgnoreList
{
}
