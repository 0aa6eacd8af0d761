// Stand-in for Minecraft's client Minecraft: the client singleton without a window or GL; holds the player, world,
// screen, settings, font, textures and renderers, created on first use (or by the host) with a display size.
// It has no game loop, so a task scheduled on it runs at once.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class Minecraft implements IThreadListener
{
	private static Minecraft field_71432_P;
	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public int field_71443_c;
	public int field_71440_d;
	public final File field_71412_D;
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	private final TextureMap textureMapBlocks = new TextureMap();
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager();

	// Host entry: makes the client with the given display size and game directory (replaces any earlier one).
	public Minecraft(int displayWidth, int displayHeight, File dataDir)
	{
		field_71443_c = displayWidth;
		field_71440_d = displayHeight;
		field_71412_D = dataDir;
		field_71432_P = this;
	}

	public static Minecraft func_71410_x()
	{
		if(field_71432_P == null) new Minecraft(854, 480, new File("."));
		return field_71432_P;
	}

	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		task.run();
		return Futures.immediateFuture(null);
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public TextureMap func_147117_R()
	{
		return textureMapBlocks;
	}

	public RenderItem func_175599_af()
	{
		return renderItem;
	}

	public RenderManager func_175598_ae()
	{
		return renderManager;
	}

	// Closes the open screen and opens the given one (null: none) at the scaled display size.
	public void func_147108_a(GuiScreen screen)
	{
		if(field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		// Null leaves no screen even without a world, where Minecraft would open its main menu.
		if(screen != null)
		{
			ScaledResolution res = new ScaledResolution(this);
			screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}
}
