/*
 * Client-only Forge event listener, used through the single instance in events, that draws extra
 * overlay text and adds a bauble line to item tooltips. On each overlay post event it updates
 * ColorHack. For the ALL element it then draws the dimension line when the advanced setting is on,
 * and the tooltip lines of any IWorldTooltipBlock the player is looking at, both at half scale.
 * The shared screen object supplies the drawing calls, also for drawTexturedModalRect.
 */
package valnevia.thaumcraft.additions.proxy;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.api.block.IWorldTooltipBlock;
import valnevia.thaumcraft.additions.util.ColorHack;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreenDemo;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import thaumcraft.codechicken.lib.raytracer.RayTracer;

@SideOnly(Side.CLIENT)
public class ClientEvents
{
	private static final GuiScreenDemo screen = new GuiScreenDemo();
	public static final ClientEvents events = new ClientEvents();
	
	private ClientEvents()
	{
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onBlockHighlight(DrawBlockHighlightEvent event)
	{
		if(event.target.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
			RayTracer.retraceBlock(event.player.field_70170_p, event.player, event.target.func_178782_a());
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void renderHUD(RenderGameOverlayEvent.Post event)
	{
		// A catch of Throwable that discards the error wraps everything below, so a failure ends
		// this event's drawing without reaching the caller.
		try
		{
			// Runs before the ALL check, so it also runs for element types that draw nothing here.
			ColorHack.update();
			Minecraft mc = Minecraft.func_71410_x();
			boolean advanced = mc.field_71474_y.field_82882_x;
			
			if(event.type == RenderGameOverlayEvent.ElementType.ALL)
			{
				EntityPlayer p = TA.proxy.getClientPlayer();
				if(advanced)
				{
					GL11.glPushMatrix();
					GL11.glScalef(0.5f, 0.5f, 0.5f);
					String t = "Dimension: "+p.field_70170_p.field_73011_w.func_80007_l();
					screen.func_73731_b(Minecraft.func_71410_x().field_71466_p, t, event.resolution.func_78326_a() - Minecraft.func_71410_x().field_71466_p.func_78256_a(t) / 2, 0, 0xffffff);
					GL11.glPopMatrix();
				}
				
				MovingObjectPosition hit = RayTracer.retrace(TA.proxy.getClientPlayer());
				IBlockState state = hit != null && hit.func_178782_a() != null ? TA.proxy.getClientWorld().func_180495_p(hit.func_178782_a()) : null;
				if(state != null)
				{
					if(state.func_177230_c() instanceof IWorldTooltipBlock)
					{
						IWorldTooltipBlock tb = (IWorldTooltipBlock) state.func_177230_c();
						if(tb.canDrawTooltip(TA.proxy.getClientWorld(), hit.func_178782_a(), TA.proxy.getClientPlayer()))
						{
							List<String> tooltip = tb.getTooltip(TA.proxy.getClientWorld(), hit.func_178782_a(), TA.proxy.getClientPlayer());
							for(int i = 0; i < tooltip.size(); ++i)
							{
								String text = tooltip.get(i);
								
								// Each line pushes and pops its own matrix, so the 0.5 scale does
								// not compound from one line to the next.
								GL11.glPushMatrix();
								GL11.glScalef(0.5f, 0.5f, 0.5f);
								// The y values are in the halved space. Lines step 9 units apart
								// and the block starts size * 3 above the second value, so with
								// three lines y runs base - 9, base, base + 9.
								screen.func_73731_b(Minecraft.func_71410_x().field_71466_p, text, 2, event.resolution.func_78328_b() - tooltip.size() * 3 + i * 9, 0xffffff);
								GL11.glPopMatrix();
							}
						}
					}
				}
			}
		}
		catch(Throwable err)
		{
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void tooltipEvent(ItemTooltipEvent e)
	{
		if(e.itemStack == null) return;
		
		if(e.itemStack.func_77973_b() instanceof IBauble)
		{
			IBauble bauble = (IBauble)e.itemStack.func_77973_b();
			
			boolean canEquip = bauble.canEquip(e.itemStack, e.entityLiving);
			BaubleType bt = bauble.getBaubleType(e.itemStack);
			
			// Fills the localised tooltip template with two localised parts: the can or cannot key
			// chosen by canEquip, and the type key, which is the lowercased enum name or null. An
			// item that cannot be equipped, with a type named RING, uses
			// thaumicadditions-baubles.cannot and thaumicadditions-baubles.ring.
			String info = String.format(StatCollector.func_74838_a("thaumicadditions-baubles.tooltip"), StatCollector.func_74838_a("thaumicadditions-baubles.can" + (canEquip ? "" : "not")), StatCollector.func_74838_a("thaumicadditions-baubles." + (bt == null ? "null" : bt.name().toLowerCase())));
			
			e.toolTip.add(EnumChatFormatting.YELLOW + info);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public static void drawTexturedModalRect(ScaledResolution reso, ResourceLocation loc, int x, int y, int textureX, int textureY, int width, int height)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(loc);
        // x and y are offsets from the halved values of reso. y is subtracted, so a positive y
        // moves the rectangle up. The texture is bound first so that this draw uses it.
        screen.func_73729_b(reso.func_78326_a()/2+x, reso.func_78328_b()/2-y, textureX, textureY, width, height);
	}
}
