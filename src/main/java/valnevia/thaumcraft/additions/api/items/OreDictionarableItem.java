/*
 * Item tied to one ore dictionary name; every instance is added to the static itemsToReg set when
 * it is constructed. createStack builds a stack from meta and count, and getOreSimilarStacks asks
 * OreDictionary for the stacks listed under that name.
 */
package valnevia.thaumcraft.additions.api.items;

import java.util.List;

import valnevia.thaumcraft.additions.api.sets.UnclearableSet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictionarableItem extends Item
{
	public static final UnclearableSet<OreDictionarableItem> itemsToReg=new UnclearableSet<OreDictionarableItem>();
	public final String oreDictionaryName;
	
	public OreDictionarableItem(String oreName)
	{
		super();
		this.oreDictionaryName=oreName;
		itemsToReg.add(this);
	}
	
	public ItemStack createStack(int meta, int count)
	{
		return new ItemStack(this, count, meta);
	}
	
	public List<ItemStack> getOreSimilarStacks()
	{
		return OreDictionary.getOres(oreDictionaryName);
	}
	
}
