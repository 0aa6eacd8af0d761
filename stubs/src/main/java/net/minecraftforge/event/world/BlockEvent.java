// Stand-in for Forge BlockEvent: events about a block in a world; BreakEvent is posted before a player breaks one.
package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{
	@Cancelable
	public static class BreakEvent extends BlockEvent
	{
	}
}
