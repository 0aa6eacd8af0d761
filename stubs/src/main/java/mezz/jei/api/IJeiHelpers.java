// Stand-in for JEI 2.x IJeiHelpers: the helpers JEI hands to a plugin before register.
package mezz.jei.api;

public interface IJeiHelpers
{
	IGuiHelper getGuiHelper();

	INbtIgnoreList getNbtIgnoreList();

	IStackHelper getStackHelper();
}
