/*
 * Creates the mod's items as static fields. When the class loads, each public field declared as
 * Item is registered through reflection and collected in the shared items list, which ModBlocks
 * also adds block items to. Registration puts each item on the mod's creative tab, moves its
 * unlocalized name into the thaumicadditions namespace, and registers it with Forge under its bare
 * name.
 */
package valnevia.thaumcraft.additions.init;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import valnevia.thaumcraft.additions.api.items.OreDictionarableItem;
import valnevia.thaumcraft.additions.items.ItemHarvestRing;
import valnevia.thaumcraft.additions.items.ItemTNTBottle;
import valnevia.thaumcraft.additions.ref.Reference;
import valnevia.thaumcraft.additions.wand.foci.WandFocusDistantPortableHole;
import valnevia.thaumcraft.additions.wand.foci.WandFocusGlassBreak;
import valnevia.thaumcraft.additions.wand.foci.WandFocusMagnet;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModItems
{
	/**
	 * Declared before the item fields and the static block, so the list exists by the time
	 * registerItem adds to it during class load.
	 */
	public static List<Item> items = new ArrayList<Item>();
	
	public static Item adaminite_ingot = new OreDictionarableItem("ingotAdaminite").func_77655_b("adaminite_ingot");
	public static Item adaminitewood_rod = new Item().func_77655_b("wand_rod_adaminitewood");
	public static Item adaminite_cap_inert = new Item().func_77655_b("cap_adaminite_inert");
	public static Item adaminite_cap = new Item().func_77655_b("cap_adaminite");
	
	public static Item mithrillium_ingot = new OreDictionarableItem("ingotMithrillium").func_77655_b("mithrillium_ingot");
	
	public static Item adaminite_nugget = new OreDictionarableItem("nuggetAdaminite").func_77655_b("adaminite_nugget");
	
	public static Item copper_ingot = new OreDictionarableItem("ingotCopper").func_77655_b("copper_ingot");
	public static Item tin_ingot = new OreDictionarableItem("ingotTin").func_77655_b("tin_ingot");
	public static Item lead_ingot = new OreDictionarableItem("ingotLead").func_77655_b("lead_ingot");
	public static Item silver_ingot = new OreDictionarableItem("ingotSilver").func_77655_b("silver_ingot");
	public static Item grow_ring = new ItemHarvestRing();
	
	public static Item wand_rod_taintedwood = new Item().func_77655_b("wand_rod_taintedwood");
	
	public static Item tnt_bottle = new ItemTNTBottle();
	
	public static Item wand_foci_glass_break = new WandFocusGlassBreak();
	
	// Ignores any creative tab assignment
	public static Item shovel = new Item(){@Override public Item func_77637_a(CreativeTabs tab){return this;}}.func_77655_b("shovel");
	
	public static Item foci_magnet = new WandFocusMagnet();
	public static Item foci_distant_hole = new WandFocusDistantPortableHole();
	
	public static Item thaumium_smeltery_kit = new OreDictionarableItem("kitSmelteryThaumium").func_77655_b("thaumium_smeltery_kit");
	public static Item mithrillium_smeltery_kit = new OreDictionarableItem("kitSmelteryMithrillium").func_77655_b("mithrillium_smeltery_kit");
	
	public static Item mithrillium_cap_inert = new Item().func_77655_b("cap_mithrillium_inert");
	public static Item mithrillium_cap = new Item().func_77655_b("cap_mithrillium");
	public static Item mithrilliumwood_rod = new Item().func_77655_b("wand_rod_mithrilliumwood");
	
	public static Item mithrillium_nugget = new OreDictionarableItem("nuggetMithrillium").func_77655_b("mithrillium_nugget");
	
	public static Item mithminite_ingot = new OreDictionarableItem("ingotMithminite").func_77655_b("mithminite_ingot");
	
	// Registers every public Item field declared above
	static
	{
		Field[] fields = ModItems.class.getFields();
		for(Field field : fields)
		{
			// Matches fields declared as Item or a supertype of it. Every item field here is
			// declared as Item, and the items list is not matched.
			if(field.getType().isAssignableFrom(Item.class))
			{
				// Failures are swallowed without a message, and the failing item is simply left
				// unregistered.
				try{registerItem((Item) field.get(null));}catch(Throwable err){}
			}
		}
	}
	
	/**
	 * Empty; calling it only forces the class to load, which runs the registration above.
	 */
	public static void init()
	{
	}
	
	public static void registerItem(Item item)
	{
		item.func_77637_a(Reference.$TAB);
		// getUnlocalizedName returns "item." plus the name, so substring(5) leaves the bare name,
		// for example "shovel".
		String s = new String(item.func_77658_a().getBytes());
		s = s.substring(5);
		// After this call the shovel reports "item.thaumicadditions:shovel"; the line below cuts
		// 16 + 6 = 22 characters from that to get back "shovel".
		item.func_77655_b("thaumicadditions:" + s);
		// Strips the "item." prefix, the mod id and the colon
		GameRegistry.registerItem(item, item.func_77658_a().substring("thaumicadditions".length() + 6));
		ModItems.items.add(item);
	}
}
