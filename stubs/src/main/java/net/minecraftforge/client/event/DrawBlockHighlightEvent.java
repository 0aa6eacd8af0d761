// Stand-in for Forge's DrawBlockHighlightEvent: posted before the outline of the looked-at block is drawn.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class DrawBlockHighlightEvent extends Event
{
	public final EntityPlayer player;
	public final MovingObjectPosition target;
	public final float partialTicks;

	public DrawBlockHighlightEvent(EntityPlayer player, MovingObjectPosition target, float partialTicks)
	{
		this.player = player;
		this.target = target;
		this.partialTicks = partialTicks;
	}
}
