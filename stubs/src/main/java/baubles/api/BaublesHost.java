// Stand-in for Baubles' worn-item host: keeps the baubles each entity wears and calls
// their equip, worn-tick and unequip hooks (tests call wear/tick/takeOff).
package baubles.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class BaublesHost
{
	private static final Map<EntityLivingBase, List<ItemStack>> worn = new WeakHashMap<EntityLivingBase, List<ItemStack>>();

	public static List<ItemStack> getWorn(EntityLivingBase entity)
	{
		List<ItemStack> l = worn.get(entity);
		if(l == null) worn.put(entity, l = new ArrayList<ItemStack>());
		return l;
	}

	/** Puts the stack on if its item is a bauble that may be equipped; returns whether it was. */
	public static boolean wear(EntityLivingBase entity, ItemStack stack)
	{
		if(stack == null || !(stack.func_77973_b() instanceof IBauble)) return false;
		IBauble b = (IBauble) stack.func_77973_b();
		if(!b.canEquip(stack, entity)) return false;
		// Ignores getBaubleType and slot count; Baubles fits a bauble only into a free slot of its
		// kind.
		getWorn(entity).add(stack);
		b.onEquipped(stack, entity);
		return true;
	}

	/** One worn tick for every bauble the entity wears (the host does this once per entity tick). */
	public static void tick(EntityLivingBase entity)
	{
		for(ItemStack s : new ArrayList<ItemStack>(getWorn(entity)))
			((IBauble) s.func_77973_b()).onWornTick(s, entity);
	}

	/** Takes the stack off if it is worn and may be unequipped; returns whether it was. */
	public static boolean takeOff(EntityLivingBase entity, ItemStack stack)
	{
		List<ItemStack> l = getWorn(entity);
		if(!l.contains(stack) || !((IBauble) stack.func_77973_b()).canUnequip(stack, entity)) return false;
		l.remove(stack);
		((IBauble) stack.func_77973_b()).onUnequipped(stack, entity);
		return true;
	}
}
