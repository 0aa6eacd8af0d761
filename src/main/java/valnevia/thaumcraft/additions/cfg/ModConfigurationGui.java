/*
 * Builds a client-side Forge config screen that lists every property of the mod's Configuration on
 * one flat page. The title shows the running version, and a second line appears when
 * VersionChecker reports a newer one. After the normal screen is drawn, a scaled-down arcane
 * texture is painted in the top-left corner.
 */
package valnevia.thaumcraft.additions.cfg;

import java.util.ArrayList;

import valnevia.thaumcraft.additions.VersionChecker;
import valnevia.thaumcraft.additions.ref.Reference;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ModConfigurationGui extends GuiConfig
{
	public ModConfigurationGui(GuiScreen parentScreen)
	{
		// An empty list is passed because the elements are gathered after construction; the path
		// shown comes from Configuration.toString.
		super(parentScreen, new ArrayList<>(), "thaumicadditions", true, true, getAbridgedConfigPath(ModCfg.getConfiguration().toString()));
		
		this.configElements.clear();
		
		// The version shown is Reference.$MOD_STATE followed by Reference.$MOD_VERSION.
		this.title = "Current version: " + EnumChatFormatting.GOLD + "v" + Reference.$MOD_STATE + Reference.$MOD_VERSION + EnumChatFormatting.RESET + ";";
		
		if(VersionChecker.updateAvaliable)
		{
			this.titleLine2 = EnumChatFormatting.BLUE + "Newer version found for " + "1.8.9" + ": " + EnumChatFormatting.GOLD + "v" + Reference.$ONLINE_STATE + VersionChecker.latest + EnumChatFormatting.BLUE + ";";
		}
		
		// The child properties of every category are merged into one list, so categories are not
		// split into sub-screens.
		for(String categoryName : ModCfg.getConfiguration().getCategoryNames())
		{
			this.configElements.addAll(new ConfigElement(ModCfg.getConfiguration().getCategory(categoryName)).getChildElements());
		}
	}
	
	/**
	 * This runs after the normal drawing, so the texture sits on top of it; blending is on only
	 * while the texture draws.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glPushMatrix();
		// The 256 by 256 region is scaled to about 47 by 47 pixels (256 × 0.185 ≈ 47.4).
		GL11.glScalef(CONFIG_COF, CONFIG_COF, 0);
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("thaumicadditions", "textures/gui/arcane.png"));
		this.func_73729_b(0, 0, 0, 0, 256, 256);
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	private static final float CONFIG_COF = 0.185F;
}
