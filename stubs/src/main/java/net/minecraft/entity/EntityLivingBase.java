// Stand-in for Minecraft EntityLivingBase: a living entity with potion effects (counted down each tick) and an arm swing.
package net.minecraft.entity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
	private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();
	public boolean field_82175_bq;
	public int field_110158_av;

	public EntityLivingBase(World world)
	{
		super(world);
	}

	/** A new effect of a potion already active merges into it (stronger or longer wins). */
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect old = effects.get(effect.func_76456_a());
		if(old == null) effects.put(effect.func_76456_a(), new PotionEffect(effect));
		else old.func_76452_a(effect);
	}

	public boolean func_70644_a(Potion potion)
	{
		return effects.containsKey(potion.field_76415_H);
	}

	@Override
	public boolean func_70067_L()
	{
		return !field_70128_L;
	}

	/** Starts the arm swing (lasts 6 ticks). */
	public void func_71038_i()
	{
		field_82175_bq = true;
		field_110158_av = 0;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The swing always lasts 6 ticks here; in Minecraft, haste shortens it and mining fatigue
		// lengthens it.
		if(field_82175_bq && ++field_110158_av >= 6)
		{
			field_82175_bq = false;
			field_110158_av = 0;
		}
		for(Iterator<PotionEffect> it = effects.values().iterator(); it.hasNext();)
			if(!it.next().func_76455_a()) it.remove();
	}
}
