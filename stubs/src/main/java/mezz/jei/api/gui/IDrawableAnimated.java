// Stand-in for JEI 2.x IDrawableAnimated: a drawable revealed over time from one side.
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable
{
	enum StartDirection
	{
		BOTTOM, RIGHT
	}
}
