// Stand-in for JEI 2.x IGuiHelper: makes drawables that keep their texture region and size.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper
{
	IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);

	IDrawableAnimated createAnimatedDrawable(IDrawable drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
