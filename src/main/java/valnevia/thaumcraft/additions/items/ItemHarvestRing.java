/*
 * A ring bauble that, while worn, runs a scan around the wearer once every 20 server ticks, trying
 * to grow blocks that implement IGrowable. The tick count lives in the stack's NBT, which
 * onUnequipped wipes. A successful growth sends a sparkle packet to nearby clients and sometimes
 * adds aura pollution. Random coin flips can cut the scan short, so any one scan usually covers
 * only part of the region.
 */
package valnevia.thaumcraft.additions.items;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import thaumcraft.api.aura.AuraHelper;
import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXBlockSparkle;

public class ItemHarvestRing extends Item implements IBauble
{
	public ItemHarvestRing()
	{
		this.func_77655_b("grow_ring");
		this.func_77625_d(1);
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack)
	{
		return BaubleType.RING;
	}
	
	public void onWornTick(ItemStack is, EntityLivingBase player)
	{
		// World-changing work runs on the server only.
		if(player.field_70170_p.field_72995_K) return;
		
		if(is.func_77978_p() == null)
		{
			is.func_77982_d(new NBTTagCompound());
		}
		
		// The counter rises once per worn tick and resets when it reaches 20, so the scan below
		// runs on every 20th call.
		is.func_77978_p().func_74768_a("tick", is.func_77978_p().func_74762_e("tick") + 1);
		
		if(is.func_77978_p().func_74762_e("tick") < 20) return;
		else is.func_77978_p().func_74768_a("tick", 0);
		
		// Each range runs from the truncated coordinate minus 3 up to plus 2, making a cube 6
		// blocks on a side (216 positions) slightly offset from the wearer.
		for(int x = (int) player.field_70165_t - 3; x < (int) player.field_70165_t + 3; x++)
		{
			for(int y = (int) player.field_70163_u - 3; y < (int) player.field_70163_u + 3; y++)
			{
				for(int z = (int) player.field_70161_v - 3; z < (int) player.field_70161_v + 3; z++)
				{
					World world = player.field_70170_p;
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = player.field_70170_p.func_180495_p(pos);
					
					if(state.func_177230_c() instanceof IGrowable)
					{
						IGrowable growable = (IGrowable) state.func_177230_c();
						// The roll succeeds 1 time in 25 when func_180670_a returns true,
						// otherwise 1 time in 50.
						boolean execute = world.field_73012_v.nextInt(growable.func_180670_a(world, world.field_73012_v, pos, state) ? 25 : 50) < 1;
						
						if(execute)
						{
							// On a roll where func_176473_a returns false, a coin flip can end the
							// whole scan at once.
							if(growable.func_176473_a(world, pos, state, world.field_72995_K))
							{
								growable.func_176474_b(world, world.field_73012_v, pos, state);
								// The sparkle goes one block up when func_149662_c is true. It
								// reaches players in the same dimension within 64 blocks of the
								// position.
								PacketHandler.INSTANCE.sendToAllAround(new PacketFXBlockSparkle(state.func_177230_c().func_149662_c() ? pos.func_177984_a() : pos, 2), new NetworkRegistry.TargetPoint(world.field_73011_w.func_177502_q(), x, y, z, 64));
								
								// A quarter of growths add 1 pollution at the position.
								if(world.field_73012_v.nextInt(4) < 1) AuraHelper.pollute(world, pos, 1, true);
							} else if(!world.field_73012_v.nextBoolean()) return;
						}
					}
				}
				
				// After each z row a coin flip can stop the y loop, and after each y loop another
				// can stop the x loop, so the lower corners are scanned far more often.
				if(!player.field_70170_p.field_73012_v.nextBoolean()) break;
			}
			
			if(!player.field_70170_p.field_73012_v.nextBoolean()) break;
		}
	}
	
	public void onEquipped(ItemStack is, EntityLivingBase player)
	{}
	
	public void onUnequipped(ItemStack is, EntityLivingBase player)
	{
		// Dropping the NBT restarts the tick count from zero on the next equip.
		is.func_77982_d(null);
	}
	
	@Override
	public boolean canEquip(ItemStack is, EntityLivingBase player)
	{
		return true;
	}
	
	public boolean canUnequip(ItemStack is, EntityLivingBase player)
	{
		return true;
	}
}
