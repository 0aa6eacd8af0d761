/*
 * Runs a callback on each element of an Iterable or a varargs array and lets the LoopLifecycle
 * value it returns steer the loop: null or CONTINUE moves on, BREAK stops, and KILL calls trash
 * and returns.
 */
package valnevia.thaumcraft.additions.api.java;

import java.util.Arrays;

public class ForLoop<V>
{
	public static interface ICallable<V, R>
	{
		public R call(V obj);
	}
	
	public static enum LoopLifecycle
	{
		BREAK, CONTINUE, KILL;
	}
	
	public final Iterable<V> targ;
	public final ICallable<V, LoopLifecycle> callable;
	
	@SuppressWarnings("unchecked")
	public ForLoop(final ICallable<V, LoopLifecycle> callable, final Iterable<V> loopTarget)
	{
		this.callable=callable;
		this.targ=loopTarget;
	}
	
	@SuppressWarnings("unchecked")
	public ForLoop(final ICallable<V, LoopLifecycle> callable, final V... loopTarget)
	{
		this.callable=callable;
		// The varargs array is wrapped as a fixed-size list view.
		this.targ=Arrays.asList(loopTarget);
	}
	
	public void trash()
	{
		try
		{
			// Object's own finalize does nothing, and anything thrown here is swallowed.
			super.finalize();
		}
		catch(Throwable err)
		{
		}
	}
	
	@Override
	protected void finalize()
	{
		trash();
	}
	
	public void start()
	{
		for(V o : targ)
		{
			LoopLifecycle whattodo=callable.call(o);
			if(whattodo==null||whattodo==LoopLifecycle.CONTINUE)
			{
				continue;
			}
			else
			{
				if(whattodo==LoopLifecycle.BREAK)
				{
					break;
				}
				else if(whattodo==LoopLifecycle.KILL)
				{
					trash();
					return;
				}
			}
		}
	}
}
