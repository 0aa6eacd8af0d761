/*
 * Shared registry, reachable only through instance because the constructor is private, that maps
 * integer GUI ids to IGuiOverrideHandler objects and also exposes a handler list.
 */
package valnevia.thaumcraft.additions.api.guiAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuiModificatorHandler
{
	public static final GuiModificatorHandler instance=new GuiModificatorHandler();
	
	private GuiModificatorHandler()
	{
	}
	
	public void register(IGuiOverrideHandler guiOverride, int guiId)
	{
		// Registering again under the same id replaces the earlier handler.
		guis.put(guiId, guiOverride);
	}
	
	public final Map<Integer, IGuiOverrideHandler> guis=new HashMap<Integer, IGuiOverrideHandler>();
	public final List<IGuiOverrideHandler> handlers=new ArrayList<IGuiOverrideHandler>();
}
