/*
 * Drives the configuration window end to end and checks how its buttons respond to a press. The
 * first test starts AppLauncher and waits for its frame. It then reads screen pixels through Robot
 * to find the Close button's frame and label and the tooltip that follows the mouse. Its finally
 * stops the window and clears AppLauncher.INSTANCE.window. The second test swaps in its own static
 * button array and selected index, presses a button directly, then restores both statics.
 */
package valnevia.thaumcraft.additions.app;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Test;

import valnevia.thaumcraft.additions.app.gfx.Display;

/** Needs a display (CI: xvfb-run). The "Close" click ends the JVM, so it is tried by hand only. */
public class AppWindowTest
{
	/**
	 * Polls the pixel at offset x,y from p up to 100 times, 50 ms apart (about five seconds). It
	 * returns true at the first match and false if the colour never appears.
	 */
	private static boolean waitFor(Robot r, Point p, int x, int y, Color c) throws Exception
	{
		for(int i = 0; i < 100; i++, Thread.sleep(50))
			if(c.equals(r.getPixelColor(p.x + x, p.y + y))) return true;
		return false;
	}

	@Test
	public void windowShowsTheCloseButtonAndTracksTheMouseForItsTooltip() throws Exception
	{
		AppLauncher.main(new String[0]);
		JFrame frame = null;
		// Scans all frames until it finds a visible one with the title prefix and
		// AppLauncher.INSTANCE.window is set, giving up after 100 rounds. A miss leaves frame null
		// for the assert below.
		for(int i = 0; i < 100 && (frame == null || AppLauncher.INSTANCE.window == null); i++, Thread.sleep(50))
			for(Frame f : Frame.getFrames())
				if(String.valueOf(f.getTitle()).startsWith("Thaumic Additions Configuration manager") && f.isVisible()) frame = (JFrame) f;
		try
		{
			assertNotNull(frame);
			assertNotNull(frame.getIconImage());
			Component display = frame.getContentPane().getComponent(0);
			assertTrue(display instanceof Display);
			assertEquals(640, display.getWidth());
			assertEquals(156, display.getHeight());
			Robot r = new Robot();
			Point p = display.getLocationOnScreen();
			// The button: a red frame from 0,0 to 40,18 (not selected) with its grey label inside.
			assertTrue(waitFor(r, p, 0, 0, Color.red) && waitFor(r, p, 40, 18, Color.red));
			assertEquals("Close", AppLauncher.btns[0].text);
			boolean label = false;
			for(int x = 2; x < 40; x++)
				for(int y = 2; y < 17; y++)
					label |= Color.gray.equals(r.getPixelColor(p.x + x, p.y + y));
			assertTrue(label);

			// Over the button the tooltip (no lines for "Close": its dark grey frame only) is drawn 14 px down right.
			assertFalse(Color.darkGray.equals(r.getPixelColor(p.x + 44, p.y + 18)));
			r.mouseMove(p.x + 30, p.y + 4);
			assertTrue(waitFor(r, p, 44, 18, Color.darkGray));
			EventListener l = ((Display) display).eventListener;
			// The listener records coordinates relative to the display, not the screen: p.x + 30
			// on screen comes back as 30.
			assertEquals(30, l.lastX);
			assertEquals(4, l.lastY);
		}
		finally
		{
			if(AppLauncher.INSTANCE.window != null) AppLauncher.INSTANCE.window.stop();
			Thread.sleep(200);
			if(frame != null) frame.dispose();
			AppLauncher.INSTANCE.window = null;
		}
	}

	@Test
	public void aPressedButtonIsSelected()
	{
		// btns and selected are static, so both are saved here and put back in finally for other
		// tests.
		Button[] old = AppLauncher.btns;
		int selected = AppLauncher.selected;
		Button b = new Button();
		b.text = "Yes";
		AppLauncher.btns = new Button[] { new ButtonNo(), b };
		AppLauncher.selected = -1;
		try
		{
			// Pressing b, which is at index 1 in the array, must set selected to 1. Its
			// information then gains the selected marker as its second line.
			b.onPress(0, 0);
			assertEquals(1, AppLauncher.selected);
			List<String> info = new ArrayList<String>();
			b.addInformation(info);
			assertEquals("%green%[SELECTED]", info.get(1));
		} finally
		{
			AppLauncher.btns = old;
			AppLauncher.selected = selected;
		}
	}
}
