// Stand-in for the maker's IProxyBase: the sided proxy contract the mod's proxies implement.
package valnevia.common.utils;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.relauncher.Side;

public interface IProxyBase
{
	void preInit();

	void init();

	void postInit();

	void setupModMeta(ModMetadata meta);

	Side getEffectiveSide();

	World getClientWorld();

	EntityPlayer getClientPlayer();

	File getSaveFolder();
}
