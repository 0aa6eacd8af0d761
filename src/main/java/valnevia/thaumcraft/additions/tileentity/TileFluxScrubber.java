/*
 * Pulls flux out of the aura around a scrubber block and keeps the total in fluxDrained, which is
 * saved under the NBT key "flux". On the server, roughly one update in eight (three nextBoolean
 * calls) samples nine points: its own position, plus points 16 blocks out in the four cardinal and
 * four diagonal directions. In the same window it may also shed 0.1 of the stored flux. Block
 * events 5 and 6 play inward and outward sparkle effects on the client, and any change to the
 * total marks the tile dirty and refreshes the block. Block metadata 1 stops the whole update.
 */
package valnevia.thaumcraft.additions.tileentity;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.common.Thaumcraft;

public class TileFluxScrubber extends CommonTileEntity
{
	public double fluxDrained = 0.0;
	/**
	 * Static, so every scrubber shares one capacity value.
	 */
	public static double capacity = 4.0;

	@Override
	public void updateEntity()
	{
		double fluxDrainedBefore = fluxDrained;
		IBlockState bs = field_145850_b.func_180495_p(func_174877_v());
		if(bs.func_177230_c() == ModBlocks.flux_scrubber && ModBlocks.flux_scrubber.func_176201_c(bs) == 1) return;
		
		if(!field_145850_b.field_72995_K && field_145850_b.field_73012_v.nextBoolean() && field_145850_b.field_73012_v.nextBoolean() && field_145850_b.field_73012_v.nextBoolean())
		{
			// Drawing starts only below capacity + 2 (6 with the default capacity). Each single
			// draw is still bounded by capacity - fluxDrained.
			if(fluxDrained < capacity + 2) dischargeFlux();

			// nextInt(100) <= 25 matches 26 of the 100 possible values.
			if(field_145850_b.field_73012_v.nextInt(100) <= 25)
			{
				trashTaint(0.1, 1);
			}
		}


		if(fluxDrainedBefore != fluxDrained)
		{
			this.func_70296_d();
			field_145850_b.func_175689_h(func_174877_v());
		}
	}
	
	public void dischargeFlux()
	{
		try
		{
			fluxDrained += suckFromAura(func_174877_v(), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177964_d(16), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177970_e(16), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177965_g(16), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177985_f(16), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177964_d(16).func_177965_g(16), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177970_e(16).func_177985_f(16), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177965_g(16).func_177970_e(16), 8);
			fluxDrained += suckFromAura(func_174877_v().func_177985_f(16).func_177964_d(16), 8);
		}
		catch(Throwable err){}
	}

	private double suckFromAura(BlockPos pos, int max)
	{
		// The amount requested is random below min(capacity - fluxDrained, max), truncated to an
		// int. Example: with 1.5 drained, min(2.5, 8) = 2.5, which truncates to 2, so nextInt(2)
		// asks for 0 or 1.
		double drained = AuraHelper.drainAuraAvailable(func_145831_w(), pos, Aspect.FLUX, func_145831_w().field_73012_v.nextInt((int) Math.min(capacity - fluxDrained, max)));
		// Event 5 carries the flux colour as its type, and func_145842_c passes that type on to
		// the sparkles.
		if(drained > 0) field_145850_b.func_175641_c(func_174877_v(), func_145838_q(), 5, Aspect.FLUX.getColor());
		return drained;
	}

	public void trashTaint(double amt, int fxAmount)
	{
		double prev = fluxDrained;
		// Clamped at zero, so the event fires only when some flux was actually removed.
		fluxDrained = Math.max(0, fluxDrained - amt);
		if(prev != fluxDrained)
		{
			field_145850_b.func_175641_c(func_174877_v(), func_145838_q(), 6, Aspect.PROTECT.getColor());
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.func_74780_a("flux", fluxDrained);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		fluxDrained = nbt.func_74769_h("flux");
	}

	@Override
	public boolean func_145842_c(int id, int type)
	{
		if(id == 5)
		{
			if(field_145850_b.field_72995_K)
			{
				// 25 sparkles start at random points up to ±31 blocks sideways and 0-9 blocks up,
				// and fly in toward the block.
				for(int i = 0; i < 25; i++)
				{
					Thaumcraft.proxy.getFX().visSparkle(field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextInt(32) - field_145850_b.field_73012_v.nextInt(32),
							field_174879_c.func_177956_o() + field_145850_b.field_73012_v.nextInt(10),
							field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextInt(32) - field_145850_b.field_73012_v.nextInt(32), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(),
							type);
				}
			}
			return true;
		}
		else if(id == 6)
		{
			if(field_145850_b.field_72995_K)
			{
				// These sparkles go the other way: from the block out to points within ±3 blocks.
				for(int i = 0; i < 25; i++)
				{
					Thaumcraft.proxy.getFX().visSparkle(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(),
							field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextInt(4) - field_145850_b.field_73012_v.nextInt(4),
							field_174879_c.func_177956_o() + field_145850_b.field_73012_v.nextInt(4),
							field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextInt(4) - field_145850_b.field_73012_v.nextInt(4), type);
				}
			}
			return true;
		}
		// Any other event id goes to the parent handler.
		return super.func_145842_c(id, type);
	}
}
