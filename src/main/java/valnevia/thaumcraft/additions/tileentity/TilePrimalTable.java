/*
 * Runs a crafting table whose 3×3 grid is inventory slots 0–8 and whose result goes to slot 9;
 * each recipe is paid for with aspects drained from the surrounding aura. craft() picks the first
 * recipe in PrimalWorktableRecipes whose inputs match and whose output fits, and loads its aspect
 * cost into aspectsLeft. updateEntity() then drains one point per tick while that match still
 * holds. When nothing is left, it takes one item from each grid slot and adds the output. On the
 * client, draining only checks the aura level; on the server it drains and sends block event 5,
 * which clients turn into sparkles.
 */
package valnevia.thaumcraft.additions.tileentity;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.TA;
import valnevia.thaumcraft.additions.api.block.IGuiTileProvider;
import valnevia.thaumcraft.additions.api.crafting.IPrimalWorktableRecipe;
import valnevia.thaumcraft.additions.api.crafting.PrimalWorktableRecipes;
import valnevia.thaumcraft.additions.api.inventory.InventoryNonTile;
import valnevia.thaumcraft.additions.api.utils.AspectListTA;
import valnevia.thaumcraft.additions.ref.GuiIDRef;
import valnevia.thaumcraft.additions.util.Utils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.common.Thaumcraft;

public class TilePrimalTable extends CommonTileEntity implements IGuiTileProvider 
{
	/**
	 * Slots 0–8 are the grid, matched slot by slot against recipe inputs; slot 9 holds the output.
	 */
	public InventoryNonTile inventory = new InventoryNonTile(10);

	/**
	 * size follows aspectsLeft.size() on each tick while crafting and is 0 otherwise; maxsize is
	 * the cost's size when the craft started.
	 */
	public int size = 0, maxsize = 0;
	public boolean crafting = false;
	public IPrimalWorktableRecipe selected;
	public AspectListTA aspectsLeft = new AspectListTA();
	public EntityPlayer player;

	/**
	 * Set to 25 when a craft starts, so the first infuser sound plays on the 16th draining tick,
	 * when the value checked reaches 40, and then every 40 ticks.
	 */
	public int counter = 0;
	
	@Override
	public void updateEntity()
	{
		try
		{
			if (this.crafting)
			{
				// Checked every tick, so removing an input or filling slot 9 mid-craft cancels the
				// craft; aspects already drained are not given back.
				if (!canCraft(selected))
				{
					aspectsLeft.clear();
					selected = null;
					crafting = false;
					field_145850_b.func_72908_a(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), "thaumcraft:craftfail", 1.0F, 1.0F);
					this.func_70296_d();
					field_145850_b.func_175689_h(func_174877_v());
				} else
				{
					if (this.aspectsLeft.size() > 0)
					{
						// drain one point of the first aspect still needed
						for (AspectListTA.EnumAspect a : AspectListTA.EnumAspect.values())
							if (this.aspectsLeft.getAspects(a) > 0)
							{
								if (suck(Aspect.getAspect(a.toString()), 1))
								{
									this.aspectsLeft.reduce(a, 1);
									break;
								}
							}
						if ((this.counter++ % 40) == 0)
							field_145850_b.func_72908_a(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), "thaumcraft:infuser", 1.0F,
									1.0F);
					}
					// When the last point is drained, this same tick finishes the craft, because
					// crafting turns false before the check below.
					if (aspectsLeft.size() <= 0)
						crafting = false;
					if (!crafting)
					{
						// consumeAll and output rely on canCraft having passed earlier in this
						// tick.
						this.consumeAll();
						this.output(this.selected.getOutputStack());
						aspectsLeft.clear();
						selected = null;
						field_145850_b.func_72908_a(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), "thaumcraft:wand", 1.0F, 1.0F);
						this.func_70296_d();
						field_145850_b.func_175689_h(func_174877_v());
					}
					this.size = aspectsLeft.size();
				}
			} else
				this.size = 0;
		} catch (Throwable e)
		{
		}
	}

	public boolean suck(Aspect a, int amt)
	{
		// The client cannot drain, so it only predicts success from the aura level; its
		// aspectsLeft still counts down when the aura holds enough.
		if (field_145850_b.field_72995_K)
			return AuraHelper.getAura(this.field_145850_b, func_174877_v(), a) >= amt;
		boolean sucked = AuraHelper.drainAura(this.field_145850_b, func_174877_v(), a, amt);
		if (sucked)
			field_145850_b.func_175641_c(func_174877_v(), this.func_145838_q(), 5, a.getColor());
		return sucked;
	}

	public boolean craft()
	{
		if (crafting)
			return false;
		// Recipes are tried in index order and the first that canCraft accepts wins; a craft
		// already under way returns false without searching.
		for(int i = 0; i < PrimalWorktableRecipes.getRecipeSize(); ++i)
		{
			IPrimalWorktableRecipe rec = PrimalWorktableRecipes.getRecipe(i);
			
			AspectListTA aspects = rec.getAspectsNeeded();

			if(this.canCraft(rec))
			{
				this.selected = rec;
				// aspectsLeft is this tile's own list, cleared and then filled from the recipe's,
				// so counting it down does not touch the recipe.
				aspectsLeft.clear().addAll(aspects);
				this.maxsize = aspects.size();
				this.counter = 25;
				this.crafting = true;
				break;
			}
		}
		
		return this.crafting;
	}

	public void consumeAll()
	{
		// Only grid slots 0–8 lose one item each, and empty slots are skipped; a slot that falls
		// below 1 is set to null, so no zero-size stack remains.
		for (int i = 0; i < 9; i++)
		{
			if (this.inventory.func_70301_a(i) != null)
				this.inventory.func_70301_a(i).field_77994_a -= 1;
			if ((this.inventory.func_70301_a(i) != null) && (this.inventory.func_70301_a(i).field_77994_a < 1))
				this.inventory.func_70299_a(i, null);
		}
	}

	public boolean canCraft(IPrimalWorktableRecipe recipe)
	{
		// Each grid slot must match the recipe's stack at the same index with counts ignored, so a
		// stack of 5 where the recipe has 1 still matches, and only one item is used.
		return ((Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(0), recipe.getInputStack(0)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(1), recipe.getInputStack(1)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(2), recipe.getInputStack(2)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(3), recipe.getInputStack(3)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(4), recipe.getInputStack(4)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(5), recipe.getInputStack(5)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(6), recipe.getInputStack(6)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(7), recipe.getInputStack(7)))
				&& (Utils.areItemStacksEqualIgnoreStackSize(this.inventory.func_70301_a(8), recipe.getInputStack(8)))
				&& canOutput(recipe.getOutputStack()));
	}

	public boolean canOutput(ItemStack stack)
	{
		// Slot 9 takes the output when empty, or when it holds the same item and the sum fits the
		// smaller of the inventory limit and the item's max stack: with both at 64, 60 + 4 fits
		// and 61 + 4 does not.
		return (stack != null)
				&& ((this.inventory.func_70301_a(9) == null)
						|| ((Utils.areItemStacksEqualIgnoreStackSize(stack, this.inventory.func_70301_a(9)))
						&& ((this.inventory.func_70301_a(9).field_77994_a + stack.field_77994_a <= Math.min(this.inventory.func_70297_j_(), stack.func_77976_d())))));
	}

	public void output(ItemStack stack)
	{
		if (this.inventory.func_70301_a(9) == null)
			this.inventory.func_70299_a(9, stack.func_77946_l());
		else if (canOutput(stack))
			this.inventory.func_70301_a(9).field_77994_a += stack.field_77994_a;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		// Only the inventory is stored; a craft in progress lives in fields this tag does not
		// include.
		inventory.writeToNBT(nbt);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		inventory.readFromNBT(nbt);
	}

	@Override
	public boolean openGUI(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side,
			float hitX, float hitY, float hitZ)
	{
		// Only the server opens the GUI through FML at the table's coordinates; true is returned
		// on both sides.
		if(!worldIn.field_72995_K)
			FMLNetworkHandler.openGui(playerIn, TA.instance, GuiIDRef.PRIMAL_TABLE, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
	
	@Override
	public boolean func_145842_c(int id, int type)
    {
		// event 5 is sent when aura is drained; shows sparkles in the aspect's color
		if(id == 5)
		{
	        if (this.field_145850_b.field_72995_K)
	        {
	            // Each of the 25 sparkles starts up to 2 blocks off in x and z (nextInt(3) −
	            // nextInt(3) gives −2..2) and 0–2 blocks up, is also passed the table's position,
	            // and takes its color from the event's parameter.
	            for (int a = 0; a < 25; ++a)
	            {
	                Thaumcraft.proxy.getFX().visSparkle(this.field_174879_c.func_177958_n() + this.field_145850_b.field_73012_v.nextInt(3) - this.field_145850_b.field_73012_v.nextInt(3), this.field_174879_c.func_177956_o() + this.field_145850_b.field_73012_v.nextInt(3), this.field_174879_c.func_177952_p() + this.field_145850_b.field_73012_v.nextInt(3) - this.field_145850_b.field_73012_v.nextInt(3), this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), type);
	            }
	        }
	        return true;
		}
        // Any other event id goes to the parent handler.
        return super.func_145842_c(id, type);
    }
}
