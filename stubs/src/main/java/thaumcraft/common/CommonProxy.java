// Stand-in for Thaumcraft 5 CommonProxy: the players' research knowledge and the effect dispatcher.
package thaumcraft.common;

import thaumcraft.client.fx.FXDispatcher;
import thaumcraft.common.lib.research.PlayerKnowledge;

public class CommonProxy
{
	private final PlayerKnowledge knowledge = new PlayerKnowledge();
	private final FXDispatcher fx = new FXDispatcher();

	public PlayerKnowledge getPlayerKnowledge()
	{
		return knowledge;
	}

	public FXDispatcher getFX()
	{
		return fx;
	}
}
