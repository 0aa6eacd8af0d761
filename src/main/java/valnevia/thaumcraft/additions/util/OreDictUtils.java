/*
 * Reports whether a block appears under an ore dictionary name by converting each registered
 * stack's item with Block.func_149634_a and comparing block instances; null entries are skipped,
 * and an empty list gives false.
 */
package valnevia.thaumcraft.additions.util;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictUtils
{
	public static boolean isRegisteredAs(Block b, String oreName) 
	{
		List<ItemStack> stacks = OreDictionary.getOres(oreName);
		
		for(ItemStack s : stacks)
			if(s != null && Block.func_149634_a(s.func_77973_b()) == b) return true;
		
		return false;
	}
}
