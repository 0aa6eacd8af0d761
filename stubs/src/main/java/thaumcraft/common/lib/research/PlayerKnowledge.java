// Stand-in for Thaumcraft 5 PlayerKnowledge: the research each player (by name) has completed.
package thaumcraft.common.lib.research;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlayerKnowledge
{
	public Map<String, ArrayList<String>> researchCompleted = new HashMap<String, ArrayList<String>>();

	public synchronized boolean addResearch(String player, String key)
	{
		ArrayList<String> list = researchCompleted.get(player);
		if(list == null)
			researchCompleted.put(player, list = new ArrayList<String>());
		if(list.contains(key))
			return false;
		return list.add(key);
	}
}
