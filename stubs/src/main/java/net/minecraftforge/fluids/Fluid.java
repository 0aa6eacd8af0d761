// Stand-in for Forge Fluid: a named fluid with a colour; its shown name is translated by StatCollector.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class Fluid
{
	protected final String fluidName;
	protected String unlocalizedName;
	protected int color = 0xFFFFFFFF;

	/**
	 * The still and flowing textures are dropped here; Forge keeps them.
	 */
	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing)
	{
		this.fluidName = fluidName.toLowerCase();
		this.unlocalizedName = fluidName;
	}

	public final String getName()
	{
		return fluidName;
	}

	public String getUnlocalizedName()
	{
		return "fluid." + unlocalizedName;
	}

	public String getLocalizedName(FluidStack stack)
	{
		return StatCollector.func_74838_a(getUnlocalizedName());
	}

	public Fluid setColor(int color)
	{
		this.color = color;
		return this;
	}
}
