/*
 * Alloys two crucible fluids into a catalyst item. Crucibles fill two tanks (f1 holding fl1, f2
 * holding fl2) through canReceive and receiveFromCrucible. On each server tick with no redstone
 * input and heat below, updateEntity finds a recipe for the pair and starts a craft when both
 * tanks hold enough and the slot can take the catalyst. It then drains one aspect point per tick
 * from the aura, and once none are left it takes the fluids and stores the catalyst. The single
 * slot can only be extracted from, and the essentia members are inert apart from isConnectable.
 */
package valnevia.thaumcraft.additions.tileentity;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.api.crafting.crucible.ICrucible;
import valnevia.thaumcraft.additions.api.crafting.crucible.ICrucibleReceiver;
import valnevia.thaumcraft.additions.api.inventory.InventoryNonTile;
import valnevia.thaumcraft.additions.api.utils.AspectListTA;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.IEssentiaTransport;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.Thaumcraft;

public class TileAlloyer extends CommonTileEntity implements ICrucibleReceiver, ISidedInventory, IEssentiaTransport
{
	/**
	 * The one slot index, returned for every face.
	 */
	public final int[] slots = new int[] { 0 };
	
	public final InventoryNonTile inventory = new InventoryNonTile(1);
	
	/**
	 * Tank fluids; null means the tank is empty and free for any fluid.
	 */
	public CrucibleFluid f1;
	public CrucibleFluid f2;
	
	/**
	 * Tank amounts for f1 and f2; after a craft, a tank's fluid is cleared once its amount falls
	 * to zero or below.
	 */
	public double fl1;
	public double fl2;
	
	/**
	 * Counts draining ticks; the infuser sound plays whenever the value before increment is a
	 * multiple of 40.
	 */
	private int counter;
	
	/**
	 * The craft in progress: selectedRecipe and selectedOutput hold its recipe and output, and left
	 * holds the aspects still to drain.
	 */
	private CrucibleFluid.CrucibleFluidRecipe selectedRecipe;
	private CrucibleFluid selectedOutput;
	private final AspectListTA left = new AspectListTA();

	@Override
	public void updateEntity()
	{
		// Runs only on the server with no redstone power. When heat or power stops this, the craft
		// state is kept, so a craft in progress pauses rather than fails.
		if(field_145850_b.func_175687_A(func_174877_v()) <= 0 && field_145850_b.field_72995_K == false)
		{
			Block block = field_145850_b.func_180495_p(func_174877_v().func_177977_b()).func_177230_c();

			// Needs a heat source below: lava, fire or a nitor
			if(block.func_149688_o() == Material.field_151587_i || block.func_149688_o() == Material.field_151581_o || block == BlocksTC.nitor)
			{
				// Tanks may hold the recipe's fluids in either order, so the lookup runs both
				// ways. A recipe for (A, B) with A in f2 matches on the second try.
				CrucibleFluid.CrucibleFluidRecipe rec = CrucibleFluid.findMatchingRecipe(f1, f2);
				if(rec == null) rec = CrucibleFluid.findMatchingRecipe(f2, f1);
				
				CrucibleFluid out = CrucibleFluid.getFluidByRecipe(rec);
				
				// Each tank is matched by identity to the recipe slot whose fluid it holds and is
				// checked against that slot's amount. Example: rec.fl1 is B needing 50 and rec.fl2
				// is A needing 30. f1 holding A at 40 sets enough1, but f2 holding B at 45 leaves
				// enough2 false. A tank holding neither fluid leaves its flag false.
				boolean enough1 = false, enough2 = false;
				
				if(rec != null)
				{
					if(rec.fl1 == f1) enough1 = fl1 >= rec.flc1;
					else if(rec.fl2 == f1) enough1 = fl1 >= rec.flc2;
					
					if(rec.fl1 == f2) enough2 = fl2 >= rec.flc1;
					else if(rec.fl2 == f2) enough2 = fl2 >= rec.flc2;
				}
				
				if(rec != null && out != null && out.getCatalyst() != null && canOutput(out.getCatalyst()) && enough1 && enough2)
				{
					// A new craft starts only when none is selected: left gets the recipe's
					// aspects and the start sound plays once.
					if(rec.aspects != null && rec.aspects.size() > 0 && (selectedRecipe == null || selectedOutput == null))
					{
						left.clear().addAll(rec.aspects);
						selectedRecipe = rec;
						selectedOutput = out;
						
						field_145850_b.func_72908_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), "thaumcraft:craftstart", 1F, 1F);
					}

					if(selectedRecipe != null && selectedOutput != null && left != null)
					{
						if(left.size() > 0)
						{
							// At most one aspect point per tick: aspects are tried in enum order,
							// and the loop stops after the first successful drain. If the aura can
							// supply none, left is unchanged and the craft waits.
							for(AspectListTA.EnumAspect enumAspect : AspectListTA.EnumAspect.values())
								if(left.getAspects(enumAspect) > 0)
								{
									if(suck(Aspect.getAspect(enumAspect.toString()), 1))
									{
										left.reduce(enumAspect, 1);
										func_70296_d();
										field_145850_b.func_175689_h(func_174877_v());
										break;
									}
								}

							if(counter++ % 40 == 0) field_145850_b.func_72908_a(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), "thaumcraft:infuser", 1F, 1F);
							// Fluids and output stay untouched until every aspect is drained.
							return;
						} else
						{
							// Subtracts each tank's share using the same matching as the enough
							// checks. With fl1 at 40 and 30 required, 10 remains and f1 keeps its
							// fluid. At exactly 30, fl1 becomes 0 and f1 is cleared.
							if(rec.fl1 == f1) fl1 -= rec.flc1;
							else if(rec.fl2 == f1) fl1 -= rec.flc2;
							
							if(rec.fl1 == f2) fl2 -= rec.flc1;
							else if(rec.fl2 == f2) fl2 -= rec.flc2;
							
							if(fl1 <= 0D) f1 = null;
							if(fl2 <= 0D) f2 = null;
							
							// canOutput already passed earlier in this tick, so the catalyst fits.
							output(out.getCatalyst());
							selectedRecipe = null;
							selectedOutput = null;
							field_145850_b.func_72908_a(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), "thaumcraft:wand", 1F, 1F);
							left.clear();
							func_70296_d();
							field_145850_b.func_175689_h(func_174877_v());
						}
					}
				}else if(selectedRecipe != null || selectedOutput != null || left.size() > 0)
				{
					selectedRecipe = null;
					selectedOutput = null;
					left.clear();
					func_70296_d();
					field_145850_b.func_175689_h(func_174877_v());
					field_145850_b.func_72908_a(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), "thaumcraft:craftfail", 1F, 1F);
				}
			}
		}
	}

	/**
	 * On the client it only reports whether the aura holds amt. On the server it drains, and on
	 * success it queues block event 5 with the aspect's colour for func_145842_c.
	 */
	public boolean suck(Aspect aspect, int amt)
	{
		if(field_145850_b.field_72995_K)
			return AuraHelper.getAura(field_145850_b, func_174877_v(), aspect) >= amt;
		boolean sucked = AuraHelper.drainAura(field_145850_b, func_174877_v(), aspect, amt);
		if(sucked)
			field_145850_b.func_175641_c(func_174877_v(), func_145838_q(), 5, aspect.getColor());
		return sucked;
	}

	/**
	 * True for a non-null stack when the slot is empty, or when it holds the same item and the sum
	 * stays within both the inventory limit and the item's max stack. Example: 60 plus 4 fits a
	 * limit of 64, but 61 plus 4 does not.
	 */
	public boolean canOutput(ItemStack stack)
	{
		return stack != null && 
				(inventory.func_70301_a(0) == null || (Utils.areItemStacksEqualIgnoreStackSize(stack, inventory.func_70301_a(0)) && 
						inventory.func_70301_a(0).field_77994_a + stack.field_77994_a <= Math.min(func_70297_j_(), stack.func_77976_d())));
	}

	/**
	 * An empty slot gets a copy, so later growth never alters the caller's stack. A filled slot
	 * grows only if the stack still fits.
	 */
	public void output(ItemStack stack)
	{
		if(inventory.func_70301_a(0) == null)
			inventory.func_70299_a(0, stack.func_77946_l());
		else
			if(canOutput(stack)) inventory.func_70301_a(0).field_77994_a += stack.field_77994_a;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		// An empty tank is written as an empty name; amounts are written either way.
		nbt.func_74778_a("fluid1", f1 != null ? f1.getName() : "");
		nbt.func_74780_a("amt1", fl1);
		
		nbt.func_74778_a("fluid2", f2 != null ? f2.getName() : "");
		nbt.func_74780_a("amt2", fl2);
		
		NBTTagCompound inventoryNbt = new NBTTagCompound();
		inventory.writeToNBT(inventoryNbt);
		nbt.func_74782_a("Inventory", inventoryNbt);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		f1 = CrucibleFluid.getFluidByName(nbt.func_74779_i("fluid1"));
		fl1 = nbt.func_74769_h("amt1");
		
		f2 = CrucibleFluid.getFluidByName(nbt.func_74779_i("fluid2"));
		fl2 = nbt.func_74769_h("amt2");
		
		inventory.readFromNBT(nbt.func_74775_l("Inventory"));
		
		// Keeps at least one slot after loading, because slot 0 is read directly elsewhere.
		if(inventory.inventory.length < 1) inventory.inventory = new ItemStack[1];
	}

	/**
	 * Automation may never insert; func_180461_b lets it extract.
	 */
	@Override
	public boolean func_180462_a(int slot, ItemStack stack, EnumFacing facing)
	{
		return false;
	}

	@Override
	public boolean canReceive(CrucibleFluid fluid, double amt, EnumFacing side)
	{
		// Needs a horizontal side and no redstone input. Then a tank that holds the fluid must have
		// room for the whole amount; else either tank must be empty.
		return isConnectable(side) && field_145850_b.func_175687_A(func_174877_v()) <= 0 && ((f1 == null && f2 != fluid) || (f2 == null && f1 != fluid) || 
				(f1 == fluid && (fl1 + amt <= TileCrucible.Capacity)) || 
				(f2 == fluid && (fl2 + amt <= TileCrucible.Capacity)));
	}

	@Override
	public double receiveFromCrucible(ICrucible src, CrucibleFluid fluid, double amt)
	{
		// Fills the tank that already holds this fluid, else an empty one (f1 first), and refuses
		// when both hold other fluids. Returns the amount taken after clamping: if Capacity were
		// 100, 90 held and 20 offered returns 10.
		if(f1 != fluid && (f1 != null || f2 == fluid))
		{
			// Reached when f1 holds another fluid or f2 already holds this one. f2 refuses if it
			// holds a third fluid and otherwise takes the amount.
			if(f2 != null && f2 != fluid) return 0D;
			else
			{
				if(f1 == fluid) return 0D;
				else
				{
					if(f2 == null) f2 = fluid;
					
					double old2 = fl2;
					fl2 = Math.min(amt + fl2, TileCrucible.Capacity);
					return fl2 - old2;
				}
			}
		} else
		{
			// Reached when f1 already holds this fluid, or when f1 is empty and f2 doesn't hold
			// it.
			if(f1 == null) f1 = fluid;
			double old1 = fl1;
			fl1 = Math.min(amt + fl1, TileCrucible.Capacity);
			return fl1 - old1;
		}
	}
	
	@Override
	public boolean func_145842_c(int id, int type)
	{
		// For event 5, the client spawns 25 sparkles from random points up to two blocks away,
		// flying to this block and tinted by type. Both sides report the event as handled.
		if(id == 5)
		{
			if(field_145850_b.field_72995_K == true)
				for(int i = 0; i < 25; i++)
					Thaumcraft.proxy.getFX().visSparkle(field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextInt(3) - field_145850_b.field_73012_v.nextInt(3), field_174879_c.func_177956_o() + field_145850_b.field_73012_v.nextInt(3), field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextInt(3) - field_145850_b.field_73012_v.nextInt(3), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), type);
			
			return true;
		} else
			return super.func_145842_c(id, type);
	}

	public void func_174888_l()
	{
		inventory.func_174888_l();
	}

	public void func_174886_c(EntityPlayer player)
	{
	}

	public ItemStack func_70298_a(int slot, int count)
	{
		return inventory.func_70298_a(slot, count);
	}

	public int func_174887_a_(int index)
	{
		return inventory.func_174887_a_(index);
	}

	public int func_174890_g()
	{
		return inventory.func_174890_g();
	}

	public int func_70297_j_()
	{
		return inventory.func_70297_j_();
	}

	public int func_70302_i_()
	{
		return inventory.func_70302_i_();
	}

	public ItemStack func_70301_a(int index)
	{
		return inventory.func_70301_a(index);
	}
	
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return false;
	}

	/**
	 * Usable only while this exact tile still stands at its position.
	 */
	public boolean func_70300_a(EntityPlayer player)
	{
		return field_145850_b.func_175625_s(func_174877_v()) == this;
	}

	public void func_174889_b(EntityPlayer player)
	{	
	}

	public ItemStack func_70304_b(int index)
	{
		return inventory.func_70304_b(index);
	}

	public void func_174885_b(int id, int value)
	{
		inventory.func_174885_b(id, value);
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		inventory.func_70299_a(index, stack);
	}

	public IChatComponent func_145748_c_()
	{
		return inventory.func_145748_c_();
	}

	public String func_70005_c_()
	{
		return inventory.func_70005_c_();
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing facing)
	{
		return true;
	}

	@Override
	public int[] func_180463_a(EnumFacing facing)
	{
		return slots;
	}

	/**
	 * Only horizontal faces connect, which also limits where canReceive accepts fluid.
	 */
	@Override
	public boolean isConnectable(EnumFacing facing)
	{
		return facing != EnumFacing.UP && facing != EnumFacing.DOWN;
	}

	/**
	 * The essentia members below neither accept nor give essentia and report no suction.
	 */
	@Override
	public boolean canInputFrom(EnumFacing facing)
	{
		return false;
	}

	@Override
	public boolean canOutputTo(EnumFacing facing)
	{
		return false;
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
		return 0;
	}

	@Override
	public int addEssentia(Aspect aspect, int amount, EnumFacing facing)
	{
		return 0;
	}

	@Override
	public Aspect getEssentiaType(EnumFacing facing)
	{
		return null;
	}

	@Override
	public int getEssentiaAmount(EnumFacing facing)
	{
		return 0;
	}

	@Override
	public int getMinimumSuction()
	{
		return 0;
	}
}
