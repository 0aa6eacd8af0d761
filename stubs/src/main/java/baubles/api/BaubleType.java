// Stand-in for Baubles BaubleType: the bauble slot kinds the mod names.
package baubles.api;

public enum BaubleType
{
	/**
	 * Only RING here; Baubles also defines AMULET and BELT.
	 */
	RING
}
