package valnevia.thaumcraft.additions.api.inventory;

/** You can get hovering inventory using this interface.
 */
public interface IInventoryProvider
{
	/**
	 * Returns an inventory that is not backed by a tile entity, such as InventoryNonTile.
	 */
	public InventoryNonTile getInventory();
}
