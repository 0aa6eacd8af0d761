/*
 * Acts as a Forge loading plugin with no class transformers, and names itself as the setup class.
 * Its constructor does one-time early setup: it runs ModWeb.init, installs an APIProvider into
 * TAAPIProvider, and calls SymbolsTA so that class loads early. It then times a System.gc call and
 * logs both durations.
 */
package valnevia.thaumcraft.additions.core;

import com.google.common.base.Stopwatch;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import valnevia.thaumcraft.additions.api.TAAPIProvider;
import valnevia.thaumcraft.additions.api.obj.SymbolsTA;
import valnevia.thaumcraft.additions.apiproviders.APIProvider;
import valnevia.thaumcraft.additions.init.ModWeb;
import valnevia.thaumcraft.additions.util.TALog;

import net.minecraftforge.fml.relauncher.IFMLCallHook;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

@SuppressWarnings("all")
public class TACore implements IFMLLoadingPlugin, IFMLCallHook
{
	/**
	 * This guard makes a second construction skip the setup; it is set only after the first run
	 * finishes.
	 */
	public static boolean inited = false;
	
	@Override
	public String[] getASMTransformerClass()
	{
		return new String[0];
	}
	
	@Override
	public String getModContainerClass()
	{
		return null;
	}
	
	@Override
	public String getSetupClass()
	{
		// Returning this class makes Forge also treat it as the call hook, but call does nothing.
		return TACore.class.getName();
	}
	
	public TACore()
	{
		if(!inited)
		{
			TALog.info("[CORE] Init Started!");
			Stopwatch stopwatch = Stopwatch.createStarted();
			ModWeb.init();
			TAAPIProvider.APIProvider = new APIProvider();
			SymbolsTA.getSymbolForNum(0);
			stopwatch.stop();
			TALog.info("[CORE] Init ended in %sms!", stopwatch.elapsed(TimeUnit.MILLISECONDS));
			
			TALog.info("[CORE] Cleaning garbage...");
			stopwatch.reset();
			stopwatch.start();
			System.gc();
			stopwatch.stop();
			TALog.info("[CORE] Garbage cleared! took %sms.", stopwatch.elapsed(TimeUnit.MILLISECONDS));
		}
		
		inited = true;
	}
	
	@Override
	public Void call() throws Exception
	{
		return null;
	}
	
	@Override
	public void injectData(Map<String, Object> data)
	{
	}
	
	@Override
	public String getAccessTransformerClass()
	{
		return "";
	}
}
