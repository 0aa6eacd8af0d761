// Stand-in for Thaumcraft 5 AspectList: amounts per aspect, kept in insertion order, with NBT form.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class AspectList
{
	public LinkedHashMap<Aspect, Integer> aspects = new LinkedHashMap<Aspect, Integer>();

	public Aspect[] getAspects()
	{
		return aspects.keySet().toArray(new Aspect[0]);
	}

	public int getAmount(Aspect key)
	{
		Integer n = aspects.get(key);
		return n == null ? 0 : n;
	}

	public AspectList add(Aspect aspect, int amount)
	{
		aspects.put(aspect, getAmount(aspect) + amount);
		return this;
	}

	/** Takes amount away if that much is there; false (and no change) otherwise. An aspect at 0 leaves the list. */
	public boolean reduce(Aspect key, int amount)
	{
		int have = getAmount(key);
		if(have < amount)
			return false;
		if(have == amount)
			aspects.remove(key);
		else
			aspects.put(key, have - amount);
		return true;
	}

	/** Takes up to amount away; the aspect leaves the list at 0 or below. */
	public AspectList remove(Aspect key, int amount)
	{
		int left = getAmount(key) - amount;
		if(left <= 0)
			aspects.remove(key);
		else
			aspects.put(key, left);
		return this;
	}

	public AspectList remove(Aspect key)
	{
		aspects.remove(key);
		return this;
	}

	/** Adds the amount of each aspect to what is held. */
	public AspectList add(AspectList in)
	{
		for(Map.Entry<Aspect, Integer> e : in.aspects.entrySet())
			add(e.getKey(), e.getValue());
		return this;
	}

	public void readFromNBT(NBTTagCompound nbt)
	{
		aspects.clear();
		NBTTagList list = nbt.func_150295_c("Aspects", 10);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound t = list.func_150305_b(i);
			Aspect a = Aspect.getAspect(t.func_74779_i("key"));
			if(a != null)
				add(a, t.func_74762_e("amount"));
		}
	}

	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList list = new NBTTagList();
		for(Map.Entry<Aspect, Integer> e : aspects.entrySet())
		{
			NBTTagCompound t = new NBTTagCompound();
			t.func_74778_a("key", e.getKey().getTag());
			t.func_74768_a("amount", e.getValue());
			list.func_74742_a(t);
		}
		nbt.func_74782_a("Aspects", list);
	}
}
