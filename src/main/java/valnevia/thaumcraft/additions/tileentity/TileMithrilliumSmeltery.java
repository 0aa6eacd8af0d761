/*
 * Each server tick burns down fuel, then works out what the input item would melt into. Only when
 * that result is non-empty and fits under maxVis does the smeltery light a new fuel item and
 * advance progress. A finished item adds its aspects to essentia and consumes one input. Essentia
 * leaves only through takeEssentia, because input and suction are refused. The tile is saved and a
 * block update is sent when burn or progress changes, or when essentia is taken.
 */
package valnevia.thaumcraft.additions.tileentity;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.api.inventory.InventoryNonTile;
import valnevia.thaumcraft.additions.blocks.BlockMithrilliumSmeltery;
import valnevia.thaumcraft.additions.util.AspectUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aspects.IEssentiaTransport;

/**
 * Burning fuel, melts the item in slot 0 into its aspects (scaled by getEfficiency(), rounded
 * down) and stores them, up to maxVis points in total. An item needs smeltTime progress, and
 * getSpeed() progress is made per tick. Tubes and the smelter aux take the essentia out through
 * any side but the front.
 */
public class TileMithrilliumSmeltery extends CommonTileEntity implements IEssentiaTransport
{
	/**
	 * Slot 0 is the item to melt, slot 1 the fuel.
	 */
	public InventoryNonTile inventory = new InventoryNonTile(2);
	/**
	 * Stored essentia; its total() is checked against maxVis before each melt.
	 */
	public AspectList essentia = new AspectList();
	public int maxVis = 500;
	/**
	 * With getSpeed() at 1, an item finishes on its fourth powered tick: progress goes 1, 2, 3, 4.
	 */
	public int smeltTime = 4;
	/**
	 * Ticks of fuel left; a new fuel item is taken only once this is 0 and something can melt.
	 */
	public int burnTime;
	public int progress;
	
	public int getSpeed()
	{
		return 1;
	}
	
	public float getEfficiency()
	{
		return 0.8F;
	}
	
	/**
	 * Coal and charcoal burn 1600 ticks, as in a furnace; nothing else is fuel here.
	 */
	public static int getBurnTime(ItemStack stack)
	{
		return stack != null && stack.func_77973_b() == Items.field_151044_h ? 1600 : 0;
	}
	
	/**
	 * Sums the amounts of every aspect in the list; an empty list gives 0.
	 */
	public static int total(AspectList list)
	{
		int n = 0;
		for(Integer i : list.aspects.values())
			n += i;
		return n;
	}
	
	@Override
	public void updateEntity()
	{
		// The melting logic runs on the server only.
		if(field_145850_b.field_72995_K) return;
		int oldBurn = burnTime, oldProgress = progress;
		// Fuel burns down every tick, even when nothing is melting.
		if(burnTime > 0) --burnTime;
		
		ItemStack input = inventory.func_70301_a(0);
		AspectList raw = input != null ? AspectUtil.getAspectList(input) : new AspectList();
		AspectList melted = new AspectList();
		// Each amount is scaled by efficiency and truncated: 3 points at 0.8 give 2, and 1 point
		// gives 0, so that aspect is dropped.
		for(Aspect a : raw.getAspects())
			if((int) (raw.getAmount(a) * getEfficiency()) > 0) melted.add(a, (int) (raw.getAmount(a) * getEfficiency()));
		
		// The whole result must fit: with 495 stored and a 6-point result, 501 exceeds 500, so
		// progress resets and no fuel is lit.
		if(total(melted) > 0 && total(essentia) + total(melted) <= maxVis)
		{
			// Fuel is lit only inside this branch, so coal is not used up while nothing can melt.
			if(burnTime <= 0 && getBurnTime(inventory.func_70301_a(1)) > 0)
			{
				burnTime = getBurnTime(inventory.func_70301_a(1));
				inventory.func_70298_a(1, 1);
			}
			// Progress grows only while fuel burns; reaching smeltTime adds the melted aspects and
			// uses up one input item.
			if(burnTime > 0 && (progress += getSpeed()) >= smeltTime)
			{
				progress = 0;
				essentia.add(melted);
				inventory.func_70298_a(0, 1);
			}
		}
		else progress = 0;
		
		// A tick that changes neither burn nor progress skips both saving and the block update.
		if(oldBurn != burnTime || oldProgress != progress)
		{
			func_70296_d();
			field_145850_b.func_175689_h(func_174877_v());
		}
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		NBTTagCompound inv = new NBTTagCompound();
		inventory.writeToNBT(inv);
		nbt.func_74782_a("Inventory", inv);
		// The aspect list goes into the same compound as Burn and Progress rather than into a
		// sub-tag, and readCustomNBT reads it back the same way.
		essentia.writeToNBT(nbt);
		nbt.func_74768_a("Burn", burnTime);
		nbt.func_74768_a("Progress", progress);
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		inventory.readFromNBT(nbt.func_74775_l("Inventory"));
		essentia.readFromNBT(nbt);
		burnTime = nbt.func_74762_e("Burn");
		progress = nbt.func_74762_e("Progress");
	}
	
	@Override
	public boolean isConnectable(EnumFacing facing)
	{
		IBlockState state = field_145850_b != null ? field_145850_b.func_180495_p(func_174877_v()) : null;
		// Every side except the block's FACING connects; with no world, or with a different block
		// at the position, every side connects.
		return state == null || !(state.func_177230_c() instanceof BlockMithrilliumSmeltery) || state.func_177229_b(BlockMithrilliumSmeltery.FACING) != facing;
	}
	
	@Override
	public boolean canInputFrom(EnumFacing facing)
	{
		// Essentia can only be taken out; addEssentia likewise accepts nothing.
		return false;
	}
	
	@Override
	public boolean canOutputTo(EnumFacing facing)
	{
		return isConnectable(facing);
	}
	
	@Override
	public void setSuction(Aspect aspect, int amount)
	{
	}
	
	@Override
	public Aspect getSuctionType(EnumFacing facing)
	{
		return null;
	}
	
	@Override
	public int getSuctionAmount(EnumFacing facing)
	{
		return 0;
	}
	
	@Override
	public int takeEssentia(Aspect aspect, int amount, EnumFacing facing)
	{
		// At most the stored amount of that aspect is taken: 5 stored and 8 asked gives 5. The
		// front face gives 0.
		int taken = canOutputTo(facing) ? Math.min(essentia.getAmount(aspect), amount) : 0;
		if(taken > 0)
		{
			essentia.reduce(aspect, taken);
			func_70296_d();
			field_145850_b.func_175689_h(func_174877_v());
		}
		return taken;
	}
	
	@Override
	public int addEssentia(Aspect aspect, int amount, EnumFacing facing)
	{
		return 0;
	}
	
	@Override
	public Aspect getEssentiaType(EnumFacing facing)
	{
		// Reports the first aspect in the list's order, or null when the list is empty;
		// getEssentiaAmount gives the amount of that aspect.
		return essentia.getAspects().length > 0 ? essentia.getAspects()[0] : null;
	}
	
	@Override
	public int getEssentiaAmount(EnumFacing facing)
	{
		return getEssentiaType(facing) != null ? essentia.getAmount(getEssentiaType(facing)) : 0;
	}
	
	@Override
	public int getMinimumSuction()
	{
		return 0;
	}
}
