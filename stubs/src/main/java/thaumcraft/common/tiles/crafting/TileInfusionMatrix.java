// Stand-in for Thaumcraft 5 TileInfusionMatrix: the infusion altar's centre; crafting starts only once it is active.
package thaumcraft.common.tiles.crafting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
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

	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		active = nbt.func_74762_e("active") != 0;
		crafting = nbt.func_74762_e("crafting") != 0;
	}

	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("active", active ? 1 : 0);
		nbt.func_74768_a("crafting", crafting ? 1 : 0);
	}
}
