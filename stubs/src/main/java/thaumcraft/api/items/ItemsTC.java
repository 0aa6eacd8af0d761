// Stand-in for Thaumcraft 5 ItemsTC: the Thaumcraft items the mod names, made and registered as "thaumcraft:<name>".
package thaumcraft.api.items;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

import thaumcraft.common.items.wands.ItemWand;

public class ItemsTC
{
	public static final Item wand = reg(new ItemWand(), "wand");
	public static final Item primordialPearl = reg(new Item(), "primordial_pearl");
	/** Meta 0 thaumium, 1 void metal, 2 brass. */
	public static final Item ingots = reg(new Item().func_77627_a(true), "ingots");
	public static final Item focusShard = reg(new Item(), "focus_shard");

	private static Item reg(Item item, String name)
	{
		return GameRegistry.registerItem(item.func_77655_b(name), "thaumcraft:" + name);
	}
}
