/*
 * Item inventory not tied to a tile entity, backed by a plain ItemStack array and optionally bound
 * to an NBTTagCompound. Slot reads, removals and writes swallow any Throwable, so a bad index
 * yields null or no change. writeToNBT and readFromNBT store the slots as InvSize plus Inv<id>
 * entries, and their no-argument forms and func_70296_d use the bound compound. drop spawns the
 * contents as item entities and then empties every slot.
 */
package valnevia.thaumcraft.additions.api.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** You can hold ItemStacks in this inventory hovering in world
 */
public class InventoryNonTile implements IInventory
{
	public ItemStack[] inventory=new ItemStack[0];
	
	public int inventoryStackLimit=64;

	/**
	 * Target of the no-argument writeToNBT and readFromNBT; the constructors without an NBT
	 * argument leave it a fresh empty compound.
	 */
	public NBTTagCompound boundCompound=new NBTTagCompound();
	
	public InventoryNonTile(int inventorySize, NBTTagCompound boundNBT)
	{
		inventory=new ItemStack[inventorySize];
		boundCompound=boundNBT;
	}
	
	public InventoryNonTile(NBTTagCompound boundNBT, ItemStack... items)
	{
		// The passed array itself becomes the slot array, so changes to either one show in the
		// other.
		inventory=items;
		boundCompound=boundNBT;
	}
	
	public InventoryNonTile(int inventorySize)
	{
		inventory=new ItemStack[inventorySize];
	}
	
	public InventoryNonTile(ItemStack... items)
	{
		inventory=items;
	}
	
	@Override
	public String func_70005_c_()
	{
		return "Inventory Non Tile Entity";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public IChatComponent func_145748_c_()
	{
		return new ChatComponentText(this.func_70005_c_());
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		// An index outside the array is caught and returns null instead of throwing.
		try
		{
			return inventory[index];
		}
		catch(Throwable err)
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		try
		{
			if(inventory[slot]==null) return null;
			// When count is at least field_77994_a, the whole stack is handed over and the slot is
			// emptied; otherwise func_77979_a(count) gives the result, and the slot is cleared if
			// field_77994_a drops to 0.
			if(inventory[slot].field_77994_a<=count)
			{
				ItemStack is = inventory[slot];
				inventory[slot] = null;
				return is;
			}
		    ItemStack is = inventory[slot].func_77979_a(count);
		    if(inventory[slot].field_77994_a==0)
		        inventory[slot] = null;
		    return is;
		}
		catch(Throwable err)
		{
			return null;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		try
		{
			inventory[index]=stack;
			// Caps the size at the smaller of func_77976_d() and the inventory limit: with a limit
			// of 64 and a func_77976_d() of 16, a stack of 20 is cut to 16. A null stack is stored
			// before this check throws, and the catch swallows the error, so passing null empties
			// the slot.
			if(inventory[index].field_77994_a>Math.min(inventory[index].func_77976_d(), this.func_70297_j_()))
				inventory[index].field_77994_a=Math.min(inventory[index].func_77976_d(), this.func_70297_j_());
		}
		catch(Throwable err)
		{
		}
	}

	@Override
	public int func_70297_j_()
	{
		return inventoryStackLimit;
	}

	@Override
	public void func_70296_d()
	{
		// Each call persists the slots into boundCompound.
		this.writeToNBT();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		// Replaces the array with an empty one of the same length.
		inventory=new ItemStack[inventory.length];
	}
	
	/**
	 * Writes InvSize plus one "Inv<id>" entry per non-null slot. Empty slots get no entry, and lose
	 * any they had.
	 */
	public void writeToNBT(NBTTagCompound nbt)
	{
		if(nbt!=null)
		{
			nbt.func_74768_a("InvSize", this.inventory.length);
			for(int id=0; id<this.inventory.length; id++)
			{
				if(this.inventory[id]!=null)
				{
					NBTTagCompound item=new NBTTagCompound();
					this.inventory[id].func_77955_b(item);
					nbt.func_74782_a("Inv"+id, item);
				}
				else nbt.func_82580_o("Inv"+id);
			}
		}
	}
	
	public void writeToNBT()
	{
		writeToNBT(boundCompound);
	}
	
	public void readFromNBT(NBTTagCompound nbt)
	{
		if(nbt!=null)
		{
			int size=nbt.func_74762_e("InvSize");
			// Rebuilds the array to InvSize, which discards the current contents.
			this.inventory=new ItemStack[size];
			for(int id=0; id<size; id++)
			{
				NBTTagCompound nbtItem=nbt.func_74775_l("Inv"+id);
				// An empty compound for a slot leaves that slot null.
				if(!nbtItem.func_82582_d())
					this.inventory[id]=ItemStack.func_77949_a(nbtItem);
			}
		}
	}
	
	public void readFromNBT()
	{
		readFromNBT(boundCompound);
	}
	
	public void drop(World world, BlockPos pos)
	{
		// Spawns entities only when field_72995_K is false, but the clearing below runs in every
		// case.
		if(!world.field_72995_K)
			for(ItemStack s:inventory)
				if(s!=null)
					world.func_72838_d(new EntityItem(world, pos.func_177958_n()+.5, pos.func_177956_o(), pos.func_177952_p()+.5, s));
		this.func_174888_l();
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack s=func_70301_a(index);
		// This goes through the null path of func_70299_a, which empties the slot.
		func_70299_a(index, null);
		return s;
	}
	
}
