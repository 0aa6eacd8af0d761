package valnevia.thaumcraft.additions.app.gfx;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * ARGB pixels, row by row.
 */
public class Bitmap
{
	public final int width, height;
	public int[] pixels;
	
	public Bitmap(int width, int height)
	{
		this.width = width;
		this.height = height;
		// Pixel (x, y) is at index x + y * width.
		pixels = new int[width * height];
	}
	
	/**
	 * Uses the array itself, so drawing into this bitmap writes into its owner (the display's
	 * image).
	 */
	public void setPixels(int[] pixels)
	{
		this.pixels = pixels;
	}
	
	/**
	 * Copies b with its top left corner at x, y, clipped to this bitmap; fully transparent pixels
	 * are skipped.
	 */
	public void renderBitmap(Bitmap b, int x, int y)
	{
		// Starting at -y or -x and stopping at this bitmap's edge clips b: with x = -3 its first 3
		// columns are skipped.
		for(int by = Math.max(0, -y); by < b.height && by + y < height; ++by)
			for(int bx = Math.max(0, -x); bx < b.width && bx + x < width; ++bx)
			{
				int c = b.pixels[bx + by * b.width];
				// Only alpha 0 is skipped; partly transparent pixels overwrite without blending.
				if((c >>> 24) != 0) pixels[bx + x + (by + y) * width] = c;
			}
	}
	
	/**
	 * Loads a classpath image, e.g. "/TALogo.png".
	 */
	public static Bitmap getBitmap(String resource)
	{
		try
		{
			InputStream in = Bitmap.class.getResourceAsStream(resource);
			if(in == null) throw new IllegalArgumentException("No such image: " + resource);
			BufferedImage img;
			try
			{
				img = ImageIO.read(in);
			}
			finally
			{
				in.close();
			}
			if(img == null) throw new IllegalArgumentException("Not an image: " + resource);
			Bitmap b = new Bitmap(img.getWidth(), img.getHeight());
			// Fills pixels as ARGB in the default colour model, with a row stride of width.
			img.getRGB(0, 0, b.width, b.height, b.pixels, 0, b.width);
			return b;
		}
		catch(java.io.IOException e)
		{
			throw new IllegalArgumentException("Cannot read image: " + resource, e);
		}
	}
	
	public BufferedImage getImage()
	{
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		img.setRGB(0, 0, width, height, pixels, 0, width);
		return img;
	}
}
