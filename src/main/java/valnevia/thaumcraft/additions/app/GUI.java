/*
 * Owns the window and its render thread. The constructor builds a fixed-size frame, adds a Display
 * canvas and copies the shared buttons. start runs run on a new thread, and stop clears the flag
 * that loop checks. run ticks the Display at a fixed rate and draws the buttons, then the Display,
 * through a double buffer, and closes the frame once the loop ends.
 */
package valnevia.thaumcraft.additions.app;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import valnevia.thaumcraft.additions.app.gfx.Bitmap;
import valnevia.thaumcraft.additions.app.gfx.Display;

public class GUI implements Runnable
{
	private JFrame						frame;
	private Display						display;
	public int							WIDTH, HEIGHT;
	public String						TITLE;
	public boolean						isRunning;
	/**
	 * Read only when run computes nsPerTick, so a change after run has started has no effect.
	 */
	public double						TARGET_TPS		= 30.0D;
	public boolean						allowUserURL	= false;
	public List<Button>					btns			= new ArrayList<Button>();

	/**
	 * Creates new window, which not resizable, but can be seen
	 * 
	 * @param TITLE
	 *            - title of the window
	 * @param WIDTH
	 *            - windows width
	 * @param HEIGHT
	 *            - windows height
	 * @param args
	 *            - params, saved in {@linkplain AppLauncher#arguments}
	 */
	public GUI(String TITLE, int WIDTH, int HEIGHT, String[] args)
	{
		this.TITLE = TITLE;
		this.WIDTH = WIDTH;
		this.HEIGHT = HEIGHT;
		this.TARGET_TPS = 30.0D;

		frame = new JFrame(TITLE + " (by ModAuthor)");

		frame.setIconImage(Bitmap.getBitmap("/TALogo.png").getImage());

		// Sizing the content pane and then packing makes the drawable area exactly WIDTH x HEIGHT
		// (640 x 156 from AppLauncher), with the frame borders added outside it.
		frame.getContentPane().setPreferredSize(new Dimension(WIDTH, HEIGHT));
		frame.setResizable(false);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);

		display = new Display(this);
		frame.add(display);

		// Buttons are copied once here, so entries stored in AppLauncher.btns afterwards are
		// neither drawn nor clickable.
		for(final Button b : AppLauncher.btns)
			btns.add(b);
	}

	public void start()
	{
		// The flag is set before the thread starts, so the loop's first check sees true.
		isRunning = true;
		Thread thread = new Thread(this);
		thread.setName("Thaumic Addition Outdativity Checker Thread");
		thread.start();
	}

	public void stop()
	{
		// Only clears the flag; the loop finishes its current pass and then sends the closing
		// event.
		isRunning = false;
	}

	public void tick()
	{
		display.tick();
	}

	public void render()
	{
		final BufferStrategy bs = display.getBufferStrategy();

		// The first call only creates a two-buffer strategy and returns, so drawing begins on the
		// next frame.
		if(bs == null)
		{
			display.createBufferStrategy(2);
			display.requestFocus();
			return;
		}

		final Graphics g = bs.getDrawGraphics();

		g.clearRect(0, 0, WIDTH * 2, HEIGHT * 2);

		// Buttons are drawn before display.render, so tooltips painted there land on top of them.
		for(final Button btn : btns)
			btn.render(g);

		display.render(g);

		g.dispose();
		bs.show();
	}

	@Override
	public void run()
	{
		int fps = 0;
		int tick = 0;
		double fpsTimer = System.currentTimeMillis();
		double nsPerTick = 1.0E9D / TARGET_TPS;

		double then = System.nanoTime();
		double unprocessed = 0.0D;

		while(isRunning)
		{
			double now = System.nanoTime();
			// unprocessed counts the ticks owed. At 30 TPS, nsPerTick is about 33,333,333, so a 50
			// ms gap adds 1.5, runs one tick and carries 0.5 to the next pass.
			unprocessed += (now - then) / nsPerTick;
			then = now;

			while(unprocessed >= 1.0D)
			{
				tick();
				tick += 1;
				unprocessed -= 1.0D;
			}

			try
			{
				Thread.sleep(1L);
			} catch(Exception e)
			{
			}

			render();
			fps += 1;

			// Every 100 ms this runs one extra tick and resets the counters. fpsTimer advances by
			// exactly 100 instead of jumping to the current time, so after a late check the
			// following passes fire again until it catches up.
			if(System.currentTimeMillis() - fpsTimer >= 100.0D)
			{
				frame.setTitle(TITLE + " (by ModAuthor)");

				tick();
				fps = 0;
				tick = 0;

				fpsTimer += 100.0D;
			}
		}

		// Once the loop ends, the frame is sent a closing event.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
	}
}
