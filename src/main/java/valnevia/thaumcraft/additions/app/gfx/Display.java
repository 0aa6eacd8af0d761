/*
 * Canvas that draws overlay bitmaps, a fixed text line and the tooltips of buttons under the
 * cursor, and turns clicks into button presses. Mouse and motion events go to an EventListener
 * built with this canvas, and render reads its lastX and lastY. Both render and onMouseClick reach
 * the buttons through AppLauncher.getMain().window, so they depend on that field having been
 * assigned.
 */
package valnevia.thaumcraft.additions.app.gfx;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.ArrayList;
import java.util.List;

import valnevia.thaumcraft.additions.app.AppLauncher;
import valnevia.thaumcraft.additions.app.Button;
import valnevia.thaumcraft.additions.app.EventListener;
import valnevia.thaumcraft.additions.app.GUI;

public class Display extends Canvas
{
	private static final long			serialVersionUID	= 7872537470544942869L;
	private BufferedImage				bi;
	private Bitmap						screen;
	public List<Bitmap>					images				= new ArrayList<Bitmap>();
	public EventListener				eventListener;

	public Display(GUI window)
	{
		eventListener = new EventListener(this);

		screen = new Bitmap(window.WIDTH, window.HEIGHT);

		setBounds(0, 0, window.WIDTH, window.HEIGHT);

		// TYPE_INT_ARGB images are backed by a DataBufferInt, so the cast below holds; screen
		// receives that image's own int array.
		bi = new BufferedImage(window.WIDTH, window.HEIGHT, BufferedImage.TYPE_INT_ARGB);

		screen.setPixels(((DataBufferInt) bi.getRaster().getDataBuffer()).getData());

		addMouseListener(eventListener);
		addMouseMotionListener(eventListener);
	}

	public void onMouseClick(MouseEvent e)
	{
		final int x = e.getX();
		final int y = e.getY();

		// Bounds are inclusive on every side, and each button containing the point is pressed, not
		// only the first.
		for(final Button btn : AppLauncher.getMain().window.btns)
			if(x >= btn.x && y >= btn.y && x <= btn.x + btn.xSize && y <= btn.y + btn.ySize) btn.onPress(x, y);

	}

	public void render(Graphics g)
	{
		for(final Bitmap b : images)
		{
			// Each bitmap is placed against the right edge at the top, at x = WIDTH - b.width; a
			// 64 px wide bitmap in a 640 px window starts at x 576.
			screen.renderBitmap(b, AppLauncher.INSTANCE.window.WIDTH - b.width, 0);

			g.drawImage(bi, 0, 0, null);
		}

		g.setColor(Color.BLACK);
		g.drawString("say hi", 0, 32);

		final int x = eventListener.lastX;
		final int y = eventListener.lastY;

		// Uses the last position recorded by eventListener and draws the tooltip 14 px right of and
		// below the cursor.
		for(final Button btn : AppLauncher.getMain().window.btns)
			if(x >= btn.x && y >= btn.y && x <= btn.x + btn.xSize && y <= btn.y + btn.ySize) btn.onAddTooltip(g, x + 14, y + 14);

	}

	public void tick()
	{
	}
}
