/*
 * Holds one crucible fluid with a fractional amount, bounded by a shared capacity, and moves it
 * each server tick. After tidying its state, it walks depth-first through neighbouring tubes and
 * conductors to feed distant receivers, then offers up to 4 units straight to each adjacent
 * receiver. When the block below qualifies, it absorbs matching dropped items, one item per unit.
 * The fluid name and amount persist through NBT, and the essentia transport side reports nothing
 * and accepts nothing.
 */
package valnevia.thaumcraft.additions.tileentity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.api.crafting.crucible.CrucibleFluid;
import valnevia.thaumcraft.additions.api.crafting.crucible.ICrucible;
import valnevia.thaumcraft.additions.api.crafting.crucible.ICrucibleConductor;
import valnevia.thaumcraft.additions.api.crafting.crucible.ICrucibleReceiver;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.IEssentiaTransport;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.tiles.essentia.TileTube;
import thaumcraft.common.tiles.essentia.TileTubeValve;

public class TileCrucible extends CommonTileEntity implements ICrucible, IEssentiaTransport
{
	/**
	 * Static, so one value bounds every crucible: item intake needs a full unit free below it, and
	 * increaseFluidAmountd clamps to it.
	 */
	public static double Capacity = 32;
	
	public CrucibleFluid fluid;
	public double amt;
	
	@Override
	public void updateEntity()
	{
		// Normalises the fluid state before any transfer, so an empty crucible always has a null
		// fluid; e.g. amt -0.5 becomes 0, then fluid is cleared.
		if(amt < 0)
			amt = 0;
		if(fluid == null && amt > 0)
			amt = 0;
		if(amt == 0)
			fluid = null;

		// Transfers and item intake run only on the logical server; the client stops after
		// normalising.
		if(field_145850_b.field_72995_K)
			return;
		
		// Each walk starts at a horizontal neighbour with a fresh visited set; the blacklisted
		// face points back at the crucible, so the walk never turns straight back into it.
		trySparingFluid(func_174877_v().func_177974_f(), EnumFacing.WEST, new HashSet());
		trySparingFluid(func_174877_v().func_177976_e(), EnumFacing.EAST, new HashSet());
		trySparingFluid(func_174877_v().func_177978_c(), EnumFacing.SOUTH, new HashSet());
		trySparingFluid(func_174877_v().func_177968_d(), EnumFacing.NORTH, new HashSet());
		
		// These transfers cap each receiver at 4 units per tick and do not re-clamp amt; the
		// normalisation at the top of the next tick does that.
		for(EnumFacing f : EnumFacing.field_82609_l)
		{
			TileEntity te = field_145850_b.func_175625_s(func_174877_v().func_177972_a(f));
			
			if(te instanceof ICrucibleReceiver)
			{
				ICrucibleReceiver rec = (ICrucibleReceiver)te;
				
				// The opposite face is the receiver's side that touches this crucible.
				if(rec.canReceive(getFluid(), Math.min(4.0D, getFluidAmountd()), f.func_176734_d()))
				{
					double oldAmt = amt;
					
					amt -= rec.receiveFromCrucible(this, getFluid(), Math.min(4.0D, getFluidAmountd()));

					if(oldAmt != amt)
					{
						te.func_70296_d();
						field_145850_b.func_175689_h(func_174877_v().func_177972_a(f));
						this.func_70296_d();
						field_145850_b.func_175689_h(func_174877_v());
					}
				}
			}
		}
		
		//Let's try and update the fluid from item entitie's!
		
		Block block = field_145850_b.func_180495_p(func_174877_v().func_177977_b()).func_177230_c();
		// Items are absorbed only while the block below has one of these two materials or is
		// nitor.
		if(block.func_149688_o() == Material.field_151587_i || block.func_149688_o() == Material.field_151581_o || block == BlocksTC.nitor)
		{
			// The box is 1.01 tall, so items resting on the crucible's top surface are included.
			List<EntityItem> items = field_145850_b.func_72872_a(EntityItem.class, AxisAlignedBB.func_178781_a(func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), func_174877_v().func_177958_n()+1, func_174877_v().func_177956_o()+1.01D, func_174877_v().func_177952_p()+1));
			
			for(int i = 0; i < items.size(); ++i)
			{
				EntityItem ei = items.get(i);
				ei.field_70173_aa = 0;
				ei.field_70290_d = 0.0F;
				
				// An item is taken only if it maps to the current fluid or the crucible is empty,
				// and at least 1 unit is free; e.g. amt 31.5 leaves 0.5 free, so nothing is
				// absorbed.
				CrucibleFluid fld = CrucibleFluid.getFluidByItem(ei.func_92059_d(), false);
				
				if(fld != null)
					if(fld == fluid || fluid == null)
						if((Capacity-amt) >= 1.0D)
						{
							ei.func_92059_d().field_77994_a--;
							// The entity is removed once its stack is used up.
							if(ei.func_92059_d().field_77994_a < 1)
								ei.func_70106_y();
							
							if(fluid == null)
								fluid = fld;
							amt += 1.0D;
							
							func_70296_d();
							field_145850_b.func_175689_h(func_174877_v());
						}
			}
		}
	}
	
	/**
	 * Depth-first walk through tubes and conductors from start. blacklist is the face not searched
	 * at this step, and visited holds the nodes walked so far, so cycles stop.
	 */
	public void trySparingFluid(BlockPos start, EnumFacing blacklist, Set visited)
	{
		if(fluid == null || amt <= 0.0D)
			return;
		// Only tubes and conductors carry the walk onward; any other tile ends this branch.
		if(!(field_145850_b.func_175625_s(start) instanceof TileTube || field_145850_b.func_175625_s(start) instanceof ICrucibleConductor))
			return;
		
		for(EnumFacing face : EnumFacing.field_82609_l)
		{
			// Checked again on every face, because receivers reached earlier in the walk may have
			// drained the crucible.
			if(fluid == null || amt <= 0.0D)
				return;
			if(face != blacklist)
			{
				TileEntity t = field_145850_b.func_175625_s(start.func_177972_a(face));
				ICrucibleReceiver rec = t instanceof ICrucibleReceiver? (ICrucibleReceiver)t : null;
				
				// Unlike the direct transfer, a receiver found by the walk is offered the whole
				// amount, not just 4 units.
				if(rec != null && rec.canReceive(fluid, amt, face.func_176734_d()))
				{
					double oldAmt = amt;
					
					amt -= rec.receiveFromCrucible(this, getFluid(), getFluidAmountd());

					if(amt < 0)
						amt = 0;
					if(fluid == null && amt > 0)
						amt = 0;
					if(amt == 0)
						fluid = null;
					
					if(oldAmt != amt)
					{
						t.func_70296_d();
						field_145850_b.func_175689_h(start.func_177972_a(face));
						this.func_70296_d();
						field_145850_b.func_175689_h(func_174877_v());
						
						// A receiver that took fluid is not also walked into as a conductor or
						// tube.
						continue;
					}
				}
				
				ICrucibleConductor conductor = t instanceof ICrucibleConductor? (ICrucibleConductor)t : null;
				TileTube tube = (t instanceof TileTube ? (TileTube)t : null);
				TileTube startTube = (field_145850_b.func_175625_s(start) instanceof TileTube ? (TileTube)field_145850_b.func_175625_s(start) : null);
				// A valve with allowFlow false stops the walk. Tubes that are not valves never
				// block it. Only a tube the walk stands on has an output rule; from a conductor
				// the walk goes on into the tube.
				boolean flowAllowed = (tube instanceof TileTubeValve ? ((TileTubeValve) tube).allowFlow : true);
				
				// Conductors are tried before tubes, and the visited set keeps loops from being
				// walked twice.
				if(conductor != null && !visited.contains(conductor) && conductor.conducts(this.fluid, Math.min(4.0D, amt)))
				{
					visited.add(conductor);
					trySparingFluid(start.func_177972_a(face), face.func_176734_d(), visited);
				}
				else if(tube != null && !visited.contains(tube) && tube.canInputFrom(face.func_176734_d()) && (startTube == null || startTube.canOutputTo(face)) && flowAllowed)
				{
					visited.add(tube);
					trySparingFluid(start.func_177972_a(face), face.func_176734_d(), visited);
				}
			}
		}
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		// The fluid is restored by name, so the amount is kept separately as a double.
		fluid = CrucibleFluid.getFluidByName(nbt.func_74779_i("fluid"));
		amt = nbt.func_74769_h("amt");
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		// An empty string stands for no fluid.
		nbt.func_74778_a("fluid", fluid != null ? fluid.getName() : "");
		nbt.func_74780_a("amt", amt);
	}
	
	@Override
	public CrucibleFluid getFluid()
	{
		return fluid;
	}
	
	@Override
	public double getFluidAmountd()
	{
		return amt;
	}
	
	@Override
	public float getFluidAmountf()
	{
		return (float)amt;
	}
	
	@Override
	public CrucibleFluid setFluid(CrucibleFluid fluid)
	{
		// Only the fluid type changes, not amt; the old type is returned.
		CrucibleFluid prevF = this.fluid;
		this.fluid = fluid;
		return prevF;
	}
	
	@Override
	public double increaseFluidAmountd(double amt)
	{
		// Returns the amount actually added: with amt 30, a request for 5 adds 2 and returns 2.
		amt = Math.min(Capacity - this.amt, amt);
		this.amt += amt;
		
		return amt;
	}

	@Override
	public double decreaseFluidAmountd(double amt)
	{
		// Returns the amount actually removed, and emptying clears the fluid: with amt 3, a
		// request for 5 removes 3.
		amt = Math.min(this.amt, amt);
		this.amt -= amt;
		
		if(this.amt <= 0)
		{
			this.amt = 0;
			this.fluid = null;
		}
		
		return amt;
	}

	@Override
	public float increaseFluidAmountf(float amt)
	{
		return (float)increaseFluidAmountd(amt);
	}

	@Override
	public float decreaseFluidAmountf(float amt)
	{
		return (float)decreaseFluidAmountd(amt);
	}
	
	public boolean isConnectable(EnumFacing f)
	{
		// Only the four horizontal sides connect.
		return f != EnumFacing.UP && f != EnumFacing.DOWN;
	}

	@Override
	public boolean canInputFrom(EnumFacing facing)
	{
		// The essentia methods from here on refuse input and output, report no suction, and move
		// no essentia.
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
