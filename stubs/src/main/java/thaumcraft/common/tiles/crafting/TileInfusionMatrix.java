// Stand-in for Thaumcraft 5 TileInfusionMatrix: the infusion altar's centre; crafting starts only once it is active.
package thaumcraft.common.tiles.crafting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class TileInfusionMatrix extends TileEntity
{
	/** Set when the altar has been formed (tests set it directly). */
	public boolean active;
	public boolean crafting;
	public String crafter;

	public void craftingStart(EntityPlayer player)
	{
		if(active && !crafting)
		{
			crafting = true;
			crafter = player.func_70005_c_();
		}
	}
}
