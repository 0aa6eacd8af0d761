/*
 * Starts the configuration window. main fills the shared button array and the colour-marker table,
 * then starts a new thread that stores the arguments in the singleton and builds and starts a GUI.
 * Button, GUI and Display all read the static btns, colors and selected fields. btns must be
 * filled before the GUI constructor runs, because that constructor copies it.
 */
package valnevia.thaumcraft.additions.app;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public class AppLauncher
{
	public static final AppLauncher			INSTANCE	= new AppLauncher();		

	public GUI								window;
	/** Array of params, which were defined when the app was launched */
	public String[]							arguments;
	/**
	 * Shared button table; a button's index here is the ID that Button.getID returns.
	 */
	public static Button[]					btns		= new Button[1];

	public static final String				version		= "2";
	/**
	 * Keys such as "%green%" are passed as regex patterns to replaceAll; '%', letters and '-'
	 * outside brackets match literally, so each marker is removed as plain text.
	 */
	public static final Map<String, Color>	colors		= new HashMap<String, Color>();

	/**
	 * Index compared with Button.getID; the button whose ID equals it gets a green outline, every
	 * other button a red one.
	 */
	public static int						selected	= 1;

	public static void main(final String[] args)
	{
		/** This is button, which you see when app opens */
		{
			// The 40x20 size and "No" label set here are replaced by ButtonNo.render, which sets
			// "Close" and 40x18 on every frame.
			btns[0] = new ButtonNo();
			btns[0].text = "No";
			btns[0].x = 0;
			btns[0].y = 0;
			btns[0].xSize = 40;
			btns[0].ySize = 20;
		}

		{
			colors.put("%black%", Color.black);
			colors.put("%blue%", Color.blue);
			colors.put("%cyan%", Color.cyan);
			colors.put("%dark-gray%", Color.darkGray);
			colors.put("%gray%", Color.gray);
			colors.put("%green%", Color.green);
			colors.put("%light-gray%", Color.lightGray);
			colors.put("%magenta%", Color.magenta);
			colors.put("%orange%", Color.orange);
			colors.put("%pink%", Color.pink);
			colors.put("%red%", Color.red);
			colors.put("%white%", Color.white);
			colors.put("%yellow%", Color.yellow);
		}

		final Thread thread = new Thread(new Runnable() {

			@Override
			public void run()
			{
				INSTANCE.arguments = args;

				INSTANCE.window = new GUI("Thaumic Additions Configuration manager", 640, 156, INSTANCE.arguments);
				INSTANCE.window.start();
			}
		});
		thread.setName("Thaumic Additions Configuration manager");
		thread.start();
	}

	public static AppLauncher getMain()
	{
		return INSTANCE;
	}

	/**
	 * Counts case-insensitive matches of str in args. For example, {"-a", "-A", "b"} with "-a" and
	 * minTimes 2 counts 2, and 2 >= 2 gives true. A minTimes of zero or less returns true even for
	 * an empty array, and a null str throws NullPointerException.
	 */
	public static boolean isInArray(String[] args, String str, int minTimes)
	{
		int times = 0;
		for(String s : args)
			if(str.equalsIgnoreCase(s)) times++;
		return times >= minTimes;
	}
}
