// Stand-in for Thaumcraft 5 ItemFocusBasic: a wand focus item; its upgrades are kept in the focus stack's NBT.
package thaumcraft.api.wands;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import thaumcraft.api.aspects.AspectList;

public abstract class ItemFocusBasic extends Item
{
	public enum WandFocusAnimation
	{
		WAVE, CHARGE
	}

	public final String texture;
	private final int color;

	public ItemFocusBasic(String texture, int color)
	{
		this.texture = texture;
		this.color = color;
		func_77625_d(1);
	}

	public int getFocusColor(ItemStack focusstack)
	{
		return color;
	}

	public abstract AspectList getVisCost(ItemStack focusstack);

	public boolean isVisCostPerTick(ItemStack focusstack)
	{
		return false;
	}

	/** Ticks between two activations. */
	public int getActivationCooldown(ItemStack focusstack)
	{
		return 0;
	}

	public WandFocusAnimation getAnimation(ItemStack focusstack)
	{
		return WandFocusAnimation.WAVE;
	}

	public abstract FocusUpgradeType[] getPossibleUpgradesByRank(ItemStack focusstack, int rank);

	/** Called by the wand when used with this focus; true when something was done. */
	public boolean onFocusActivation(ItemStack wandstack, World world, EntityLivingBase player, MovingObjectPosition mop, int count)
	{
		return false;
	}

	/** Upgrades are stored as a list of ids; the level is how often the type appears. */
	public short[] getAppliedUpgrades(ItemStack focusstack)
	{
		short[] out = new short[0];
		NBTTagCompound t = focusstack == null ? null : focusstack.func_77978_p();
		if(t != null)
		{
			int[] ids = t.func_74759_k("upgrade");
			out = new short[ids.length];
			for(int i = 0; i < ids.length; i++)
				out[i] = (short)ids[i];
		}
		return out;
	}

	public int getUpgradeLevel(ItemStack focusstack, FocusUpgradeType type)
	{
		int n = 0;
		for(short id : getAppliedUpgrades(focusstack))
			if(id == type.id)
				n++;
		return n;
	}

	public void applyUpgrade(ItemStack focusstack, FocusUpgradeType type)
	{
		short[] had = getAppliedUpgrades(focusstack);
		int[] ids = new int[had.length + 1];
		for(int i = 0; i < had.length; i++)
			ids[i] = had[i];
		ids[had.length] = type.id;
		if(focusstack.func_77978_p() == null)
			focusstack.func_77982_d(new NBTTagCompound());
		focusstack.func_77978_p().func_74783_a("upgrade", ids);
	}
}
