/*
 * Cancelable event that carries an OreDictionarableItem in its final item field, so listeners can
 * read the item and cancel the event.
 */
package valnevia.thaumcraft.additions.api.events;

import valnevia.thaumcraft.additions.api.items.OreDictionarableItem;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class OreDictionableItem_OreRegisterEvent extends Event
{
	public final OreDictionarableItem item;
	
	public OreDictionableItem_OreRegisterEvent(OreDictionarableItem itemIn)
	{
		item=itemIn;
	}
}
