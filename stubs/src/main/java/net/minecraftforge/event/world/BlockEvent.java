// Stand-in for Forge BlockEvent: events about a block in a world; the mod handles BreakEvent, which nothing here posts.
package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{
	/**
	 * Unlike Forge, this carries no world, position, state or player.
	 */
	@Cancelable
	public static class BreakEvent extends BlockEvent
	{
	}
}
