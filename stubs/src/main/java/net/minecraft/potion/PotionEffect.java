// Stand-in for Minecraft PotionEffect: a potion id with a duration in ticks and an amplifier.
package net.minecraft.potion;

public class PotionEffect
{
	private final int id;
	private int duration, amplifier;

	public PotionEffect(int id, int duration)
	{
		this(id, duration, 0);
	}

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffect(PotionEffect other)
	{
		this(other.id, other.duration, other.amplifier);
	}

	public int func_76456_a()
	{
		return id;
	}

	/** Merges another effect of the same potion: a higher amplifier replaces, an equal one extends. */
	public void func_76452_a(PotionEffect other)
	{
		if(other.amplifier > amplifier)
		{
			amplifier = other.amplifier;
			duration = other.duration;
		}
		else if(other.amplifier == amplifier && other.duration > duration) duration = other.duration;
	}

	/** Counts one tick down; false once it has run out. */
	public boolean func_76455_a()
	{
		// Unlike Minecraft, no effect is applied as the tick counts down.
		return --duration > 0;
	}
}
