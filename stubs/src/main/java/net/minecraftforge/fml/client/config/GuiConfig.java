// Stand-in for FML's GuiConfig: a config screen over a list of config elements with a title; it keeps the
// elements and draws only its titles.
package net.minecraftforge.fml.client.config;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen
{
	public final GuiScreen parentScreen;
	public String title;
	public String titleLine2;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String configID;
	public final boolean isWorldRunning;
	public final boolean allRequireWorldRestart;
	public final boolean allRequireMcRestart;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.configID = null;
		this.isWorldRunning = Minecraft.func_71410_x().field_71441_e != null;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
	}

	// The path relative to the game directory when it lies inside it, else unchanged.
	public static String getAbridgedConfigPath(String path)
	{
		Path base = Minecraft.func_71410_x().field_71412_D.getAbsoluteFile().toPath().normalize();
		Path p = new File(path).getAbsoluteFile().toPath().normalize();
		// Forge instead replaces the game directory with /.minecraft/ and backslashes with
		// slashes.
		return p.startsWith(base) ? base.relativize(p).toString() : path;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_73732_a(field_146289_q, title, field_146294_l / 2, 8, 0xFFFFFF);
		if(titleLine2 != null) func_73732_a(field_146289_q, titleLine2, field_146294_l / 2, 18, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
