/*
 * A throwable item. On the server, using it spawns an EntityTNTBottle from the player and plays a
 * bow sound. It takes one from the stack unless the player's capabilities flag field_75098_d is
 * set. The arm swing runs on both sides.
 */
package valnevia.thaumcraft.additions.items;

import valnevia.thaumcraft.additions.entity.EntityTNTBottle;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemTNTBottle extends Item
{
	public ItemTNTBottle()
	{
		this.func_77655_b("tnt_bottle");
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(!world.field_72995_K)
		{
			if(!player.field_71075_bZ.field_75098_d)
				--stack.field_77994_a;
			world.func_72838_d(new EntityTNTBottle(world, player));
			// The pitch is 0.4 divided by a value in 0.8 to 1.2, so it falls between about 0.33
			// and 0.5.
			world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		}
		
		player.func_71038_i();
		return stack;
	}
	
	@Override
	public Item func_77637_a(CreativeTabs tab)
	{
		// The tab is set only when the name lacks "primed"; the name set in this constructor does
		// not contain it.
		if(this.func_77658_a().contains("primed")) return this;
		else
		{
			super.func_77637_a(tab);
			return this;
		}
	}
}
