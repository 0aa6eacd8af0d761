package valnevia.thaumcraft.additions.tileentity;

import valnevia.common.utils.CommonTileEntity;
import valnevia.thaumcraft.additions.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.common.Thaumcraft;

/**
 * Drains flux from the aura around itself into fluxDrained, which slowly decays on its own.
 */
public class TileFluxScrubber extends CommonTileEntity
{
	public double fluxDrained = 0.0;
	/**
	 * Static, so the limit is shared by every scrubber.
	 */
	public static double capacity = 4.0;

	@Override
	public void updateEntity()
	{
		double fluxDrainedBefore = fluxDrained;
		IBlockState bs = worldObj.getBlockState(getPos());
		// A scrubber with meta 1 does nothing: it neither drains nor decays.
		if(bs.getBlock() == ModBlocks.flux_scrubber && ModBlocks.flux_scrubber.getMetaFromState(bs) == 1) return;
		
		// Three coin flips give a 1 in 8 chance per server tick.
		if(!worldObj.isRemote && worldObj.rand.nextBoolean() && worldObj.rand.nextBoolean() && worldObj.rand.nextBoolean())
		{
			// Draining stops once 6 (capacity + 2) is reached.
			if(fluxDrained < capacity + 2) dischargeFlux();

			// nextInt(100) <= 25 passes for 26 of 100 values.
			if(worldObj.rand.nextInt(100) <= 25)
			{
				trashTaint(0.1, 1);
			}
		}

		double fluxDrainedNow = fluxDrained;

		// Resyncs and saves only when the value changed.
		if(fluxDrainedBefore != fluxDrainedNow)
		{
			this.markDirty();
			worldObj.markBlockForUpdate(getPos());
		}
	}
	
	public void dischargeFlux()
	{
		try
		{
			// Samples the own position plus eight points 16 blocks away: the four sides and the
			// four diagonals.
			fluxDrained += suckFromAura(getPos(), 8);
			fluxDrained += suckFromAura(getPos().north(16), 8);
			fluxDrained += suckFromAura(getPos().south(16), 8);
			fluxDrained += suckFromAura(getPos().east(16), 8);
			fluxDrained += suckFromAura(getPos().west(16), 8);
			fluxDrained += suckFromAura(getPos().north(16).east(16), 8);
			fluxDrained += suckFromAura(getPos().south(16).west(16), 8);
			fluxDrained += suckFromAura(getPos().east(16).south(16), 8);
			fluxDrained += suckFromAura(getPos().west(16).north(16), 8);
		}
		catch(Throwable err){}
	}

	private double suckFromAura(BlockPos pos, int max)
	{
		// The request is random, below the remaining room or max. Example: with 0 drained, min(4,
		// 8) = 4, so each point asks for 0 to 3.
		double drained = AuraHelper.drainAuraAvailable(getWorld(), pos, Aspect.FLUX, getWorld().rand.nextInt((int) Math.min(capacity - fluxDrained, max)));
		// Event 5 carries the flux colour to clients for the inward sparkle effect.
		if(drained > 0) worldObj.addBlockEvent(getPos(), getBlockType(), 5, Aspect.FLUX.getColor());
		return drained;
	}

	public void trashTaint(double amt, int fxAmount)
	{
		double prev = fluxDrained;
		// Never drops below 0, and the event fires only if something decayed.
		fluxDrained = Math.max(0, fluxDrained - amt);
		if(prev != fluxDrained)
		{
			worldObj.addBlockEvent(getPos(), getBlockType(), 6, Aspect.PROTECT.getColor());
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		nbt.setDouble("flux", fluxDrained);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		fluxDrained = nbt.getDouble("flux");
	}

	@Override
	public boolean receiveClientEvent(int id, int type)
	{
		// Client sparkles: event 5 draws from points up to 31 blocks away toward the block, and
		// event 6 draws outward within 3 blocks.
		if(id == 5)
		{
			if(worldObj.isRemote)
			{
				for(int i = 0; i < 25; i++)
				{
					Thaumcraft.proxy.getFX().visSparkle(pos.getX() + worldObj.rand.nextInt(32) - worldObj.rand.nextInt(32),
							pos.getY() + worldObj.rand.nextInt(10),
							pos.getZ() + worldObj.rand.nextInt(32) - worldObj.rand.nextInt(32), pos.getX(), pos.getY(), pos.getZ(),
							type);
				}
			}
			return true;
		}
		else if(id == 6)
		{
			if(worldObj.isRemote)
			{
				for(int i = 0; i < 25; i++)
				{
					Thaumcraft.proxy.getFX().visSparkle(pos.getX(), pos.getY(),
							pos.getZ(), pos.getX() + worldObj.rand.nextInt(4) - worldObj.rand.nextInt(4),
							pos.getY() + worldObj.rand.nextInt(4),
							pos.getZ() + worldObj.rand.nextInt(4) - worldObj.rand.nextInt(4), type);
				}
			}
			return true;
		}
		return super.receiveClientEvent(id, type);
	}
}
