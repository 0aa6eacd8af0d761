/*
 * Callback for a GUI override, called with a render tick value.
 */
package valnevia.thaumcraft.additions.api.guiAPI;

public interface IGuiOverrideHandler
{
	public void handleRender(int renderTick);
}
