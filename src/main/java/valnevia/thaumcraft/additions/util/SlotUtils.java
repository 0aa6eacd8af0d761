/*
 * Keeps one detached slot of each farm slot type, built with a null inventory and zeros, to reuse
 * their func_75214_a test on any stack outside a container.
 */
package valnevia.thaumcraft.additions.util;

import valnevia.thaumcraft.additions.slos.SlotHoe;
import valnevia.thaumcraft.additions.slos.SlotSeeds;

import net.minecraft.item.ItemStack;

public class SlotUtils
{
	public static final SlotHoe hoe = new SlotHoe(null, 0, 0, 0);
	public static final SlotSeeds crops = new SlotSeeds(null, 0, 0, 0);
	
	public static boolean isValidHoeForFarm(ItemStack stack)
	{
		return hoe.func_75214_a(stack);
	}
	
	public static boolean isValidCropForFarm(ItemStack stack)
	{
		return crops.func_75214_a(stack);
	}
}
