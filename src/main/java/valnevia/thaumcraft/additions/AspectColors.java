package valnevia.thaumcraft.additions;

import java.awt.Color;
import java.util.EnumMap;
import java.util.Map;

import valnevia.thaumcraft.additions.api.utils.AspectListTA.EnumAspect;

import thaumcraft.api.aspects.Aspect;

public class AspectColors
{
	public static final Map<EnumAspect, Color> colors = new EnumMap<EnumAspect, Color>(EnumAspect.class);
	
	/**
	 * Refills the map from Thaumcraft's aspect colours; aspects Thaumcraft does not know are left
	 * out.
	 */
	public static void refresh()
	{
		// Cleared first so an aspect Thaumcraft no longer knows does not keep an old colour.
		colors.clear();
		for(EnumAspect a : EnumAspect.values())
		{
			Aspect aspect = Aspect.getAspect(a.toString());
			// new Color(int) ignores the top byte, so every stored colour is fully opaque.
			if(aspect != null) colors.put(a, new Color(aspect.getColor()));
		}
	}
}
