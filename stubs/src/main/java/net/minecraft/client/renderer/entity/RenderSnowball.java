// Stand-in for Minecraft's RenderSnowball: renders a thrown entity as the given item (keeps the item).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

public class RenderSnowball<T extends Entity> extends Render<T>
{
	protected final Item item;
	protected final RenderItem renderItem;

	public RenderSnowball(RenderManager renderManager, Item item, RenderItem renderItem)
	{
		super(renderManager);
		this.item = item;
		this.renderItem = renderItem;
	}
}
