/*
 * Wand focus that sets every item entity in a box around the user moving toward it, with a vis
 * cost of 1 air flagged per tick. A player's first call (useCount 0) only passes the stack to
 * func_71008_a; later calls call func_71034_by and return false when the box is empty, or else
 * steer each item. The focus color comes from a fixed table indexed by the client player's
 * field_70173_aa.
 */
package valnevia.thaumcraft.additions.wand.foci;

import java.util.List;

import valnevia.thaumcraft.additions.TA;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.wands.FocusUpgradeType;
import thaumcraft.api.wands.ItemFocusBasic;

public class WandFocusMagnet extends ItemFocusBasic
{
	public WandFocusMagnet()
	{
		super("ta_itemMagnet", 16711935);
		func_77655_b("foci_magnet");
	}
	
	public static final int[] magnetColorArrayContainer;
	
	static{
		magnetColorArrayContainer = new int[]
				{
						0xFF0000, 0xFF0011, 0xFF0022, 0xFF0033,
						0xFF0044, 0xFF0055, 0xFF0066, 0xFF0077,
						0xFF0088, 0xFF0099, 0xFF00AA, 0xFF00BB,
						0xFF00CC, 0xFF00DD, 0xFF00EE, 0xFF00FF,
						
						0xEE00FF, 0xDD00FF, 0xCC00FF, 0xBB00FF,
						0xAA00FF, 0x9900FF, 0x8800FF, 0x7700FF,
						0x6600FF, 0x5500FF, 0x4400FF, 0x3300FF,
						0x2200FF, 0x1100FF, 0x00FF, 	0x1100FF,
						
						0x2200FF, 0x3300FF, 0x4400FF, 0x5500FF,
						0x6600FF, 0x7700FF, 0x8800FF, 0x9900FF,
						0xAA00FF, 0xBB00FF, 0xCC00FF, 0xDD00FF,
						0xEE00FF, 0xFF00FF, 0xFF00EE, 0xFF00DD,
						
						0xFF00CC, 0xFF00BB, 0xFF00AA, 0xFF0099,
						0xFF0088, 0xFF0077, 0xFF0066, 0xFF0055,
						0xFF0044, 0xFF0033, 0xFF0022, 0xFF0011
				};
	}
	
	public int getFocusColor(ItemStack focusstack)
	{
	    // The index is field_70173_aa modulo the 60 entries, so 125 picks index 5, and the color
	    // moves one entry each time that value rises by one.
	    return magnetColorArrayContainer[(TA.proxy.getClientPlayer().field_70173_aa % magnetColorArrayContainer.length)];
	}
	
	@Override
	public AspectList getVisCost(ItemStack focusstack)
	{
		return new AspectList().add(Aspect.AIR, 1);
	}
	
	@Override
	public boolean isVisCostPerTick(ItemStack focusstack)
	{
		return true;
	}
	
	@Override
	public WandFocusAnimation getAnimation(ItemStack focusstack){
		return WandFocusAnimation.CHARGE;
	}
	
	@Override
	public FocusUpgradeType[] getPossibleUpgradesByRank(ItemStack focusstack, int rank){
		return new FocusUpgradeType[0];
	}
	
    public boolean onFocusActivation(ItemStack itemStack, World world, EntityLivingBase entity, MovingObjectPosition mop, int useCount)
    {
      // Returning false here means no items move on the first call.
      if ((useCount == 0) && ((entity instanceof EntityPlayer)))
      {
        ((EntityPlayer)entity).func_71008_a(itemStack, Integer.MAX_VALUE);
        return false;
      }

      // The box spans 10 below to 11 above the coordinates from func_180425_c on each axis, e.g. x
      // 100 gives 90 to 111.
      int x1 = entity.func_180425_c().func_177958_n() - 10;
      int y1 = entity.func_180425_c().func_177956_o() - 10;
      int z1 = entity.func_180425_c().func_177952_p() - 10;
      int x2 = entity.func_180425_c().func_177958_n() + 11;
      int y2 = entity.func_180425_c().func_177956_o() + 11;
      int z2 = entity.func_180425_c().func_177952_p() + 11;

      // Dividing an offset by -8 reverses it and scales it to one eighth: an item 8 blocks east
      // gets x velocity -1, toward the entity.
      double movementFactor = -8.0D;

      List<EntityItem> itemsAround = world.func_72872_a(EntityItem.class, AxisAlignedBB.func_178781_a(x1, y1, z1, x2, y2, z2));

      if ((itemsAround.size() == 0) && ((entity instanceof EntityPlayer))){
        ((EntityPlayer)entity).func_71034_by();
        return false;
      }

      // remove(null) drops only one null entry; the check inside the loop covers any others.
      itemsAround.remove(null);
      for (EntityItem ei : itemsAround)
      {
        if (ei == null) continue;
        ei.func_174868_q();
        double eiVelX = (ei.field_70165_t - entity.field_70165_t) / movementFactor;
        // The extra -1 aims items one block above the entity's y rather than level with it.
        double eiVelY = (ei.field_70163_u - entity.field_70163_u - 1.0D) / movementFactor;
        double eiVelZ = (ei.field_70161_v - entity.field_70161_v) / movementFactor;
        ei.func_70016_h(eiVelX, eiVelY, eiVelZ);
      }

      return true;
    }
}
