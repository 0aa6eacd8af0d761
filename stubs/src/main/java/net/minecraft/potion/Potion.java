// Stand-in for Minecraft Potion: a potion type with its id.
package net.minecraft.potion;

public class Potion
{
	public static final Potion field_76431_k = new Potion(9);

	public final int field_76415_H;

	protected Potion(int id)
	{
		this.field_76415_H = id;
	}

	public int func_76396_c()
	{
		return field_76415_H;
	}
}
