/*
 * Holds the mod's identity constants and its creative tab. The online state and version are
 * mutable, starting as strikethrough and the local version. The tab's icon cycles through the
 * tab's own items, and the item list is rebuilt on each icon request.
 */
package valnevia.thaumcraft.additions.ref;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class Reference
{
	///////////////////////////////////////////////////////////
	/* MOD INFO */
	//////////////////////////////////////////////////////////

	/**
	 * MOD ID
	 */
	public static final String $MOD_ID = "thaumicadditions";
	/**
	 * MOD NAME
	 */
	public static final String $MOD_NAME = "Thaumic Additions";
	/**
	 * MOD Version
	 */
	public static final String $MOD_VERSION = "0.39";
	/**
	 * MOD Name's color (state)
	 */
	public static final EnumChatFormatting $MOD_STATE = EnumChatFormatting.YELLOW;
	public static EnumChatFormatting $ONLINE_STATE = EnumChatFormatting.STRIKETHROUGH;
	public static String $ONLINE_VERSION = $MOD_VERSION;
	///////////////////////////////////////////////////////////
	/* MOD TAB */
	//////////////////////////////////////////////////////////
	public static final CreativeTabs $TAB = new CreativeTabs("ThaumicAdditions")
	{
		// Position in the tab's item list of the current icon.
		public int id = 0;

		// Icon requests since id last moved.
		public int tick = 0;

		/** Cycles the tab icon through the tab's items every 150 calls. */
		@Override
		public ItemStack func_151244_d()
		{
			tick++;
			if(tick >= 150)
			{
				id++;
				tick = 0;
			}

			try
			{
				List<ItemStack> items = new ArrayList<ItemStack>();
				func_78018_a(items);
				return items.get(id);
			} catch(Throwable err)
			{
				id = 0;
				return func_151244_d();
			}
		}

		@Override
		public Item func_78016_d()
		{
			return func_151244_d().func_77973_b();
		}
	};
}
