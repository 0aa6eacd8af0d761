/*
 * Fills the ore dictionary. initAll maps the four ore blocks to their oreX names. postInit walks
 * OreDictionarableItem.itemsToReg, posts an event for each item on the Forge bus, and registers
 * the item under its oreDictionaryName only when no listener cancels that event.
 */
package valnevia.thaumcraft.additions.init;

import valnevia.thaumcraft.additions.api.events.OreDictionableItem_OreRegisterEvent;
import valnevia.thaumcraft.additions.api.items.OreDictionarableItem;
import valnevia.thaumcraft.additions.util.TALog;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

public class ModOres
{
	public static void initAll()
	{
		OreDictionary.registerOre("oreCopper", ModBlocks.ore_copper);
		OreDictionary.registerOre("oreTin", ModBlocks.ore_tin);
		OreDictionary.registerOre("oreLead", ModBlocks.ore_lead);
		OreDictionary.registerOre("oreSilver", ModBlocks.ore_silver);
	}
	
	public static synchronized void postInit()
	{
		for(OreDictionarableItem i : OreDictionarableItem.itemsToReg)
		{
			// post returns true when a listener cancelled the event.
			boolean cancelled = MinecraftForge.EVENT_BUS.post(new OreDictionableItem_OreRegisterEvent(i));
			if(cancelled)
			{
				TALog.info("Registration for ore %s as %s denied!", i.getClass().getName(), i.oreDictionaryName);
			}
			else
			{
				OreDictionary.registerOre(i.oreDictionaryName, i);
				TALog.info("Registered ore %s as %s", i.getClass().getName(), i.oreDictionaryName);
			}
		}
	}
}
