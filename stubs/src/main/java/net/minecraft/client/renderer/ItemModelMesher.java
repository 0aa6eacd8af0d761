// Stand-in for Minecraft's ItemModelMesher: holds the model location registered per item and metadata
// (`locations`, item -> meta -> location).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher
{
	public final Map<Item, Map<Integer, ModelResourceLocation>> locations = new HashMap<Item, Map<Integer, ModelResourceLocation>>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location)
	{
		Map<Integer, ModelResourceLocation> m = locations.get(item);
		if(m == null) locations.put(item, m = new HashMap<Integer, ModelResourceLocation>());
		m.put(meta, location);
	}
}
