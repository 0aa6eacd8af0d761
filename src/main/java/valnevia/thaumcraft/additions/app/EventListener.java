package valnevia.thaumcraft.additions.app;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import valnevia.thaumcraft.additions.app.gfx.Display;

/**
 * Mouse listener of the Display: keeps the last cursor position and hands clicks to it.
 */
public class EventListener extends MouseAdapter
{
	private final Display display;
	public int lastX, lastY;
	
	public EventListener(Display display)
	{
		this.display = display;
	}
	
	@Override
	public void mouseClicked(MouseEvent e)
	{
		// The position is updated first so the display reads where the click happened.
		mouseMoved(e);
		display.onMouseClick(e);
	}
	
	@Override
	public void mouseMoved(MouseEvent e)
	{
		lastX = e.getX();
		lastY = e.getY();
	}
	
	@Override
	public void mouseDragged(MouseEvent e)
	{
		// Drags count as moves; without this, lastX and lastY would stay fixed while a button is
		// held.
		mouseMoved(e);
	}
}
