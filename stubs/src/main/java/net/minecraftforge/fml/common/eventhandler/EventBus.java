// Stand-in for FML EventBus: register finds @SubscribeEvent methods (instance ones of an object, static ones of a
// Class); post calls every listener whose parameter type the event is an instance of and returns isCanceled.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus
{
	private final List<Object[]> listeners = new CopyOnWriteArrayList<Object[]>();

	public void register(Object target)
	{
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for(Object[] l : listeners) if(l[0] == target) return;
		List<Method> found = new ArrayList<Method>();
		for(Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass())
			for(Method m : k.getDeclaredMethods())
			{
				if(!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
				if(m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
				boolean overridden = false;
				for(Method f : found) overridden |= f.getName().equals(m.getName()) && f.getParameterTypes()[0] == m.getParameterTypes()[0];
				if(overridden) continue;
				found.add(m);
				m.setAccessible(true);
				listeners.add(new Object[] {target, m});
			}
	}

	public void unregister(Object target)
	{
		for(Object[] l : listeners) if(l[0] == target) listeners.remove(l);
	}

	public boolean post(Event event)
	{
		// Listeners run in registration order. Forge runs them by EventPriority first.
		for(Object[] l : listeners)
		{
			// As in Forge, listeners after a cancel are not called.
			if(event.isCanceled()) break;
			Method m = (Method) l[1];
			if(!m.getParameterTypes()[0].isInstance(event)) continue;
			try
			{
				m.invoke(l[0] instanceof Class ? null : l[0], event);
			} catch(InvocationTargetException e)
			{
				Throwable t = e.getCause();
				if(t instanceof RuntimeException) throw (RuntimeException) t;
				if(t instanceof Error) throw (Error) t;
				throw new RuntimeException(t);
			} catch(IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
