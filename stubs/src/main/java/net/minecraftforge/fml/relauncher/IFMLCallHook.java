// Stand-in for FML IFMLCallHook: a coremod setup class, given data and then called once.
package net.minecraftforge.fml.relauncher;

import java.util.Map;
import java.util.concurrent.Callable;

public interface IFMLCallHook extends Callable<Void>
{
	void injectData(Map<String, Object> data);
}
