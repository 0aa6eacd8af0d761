package valnevia.thaumcraft.additions.api.sets;

import java.util.HashSet;

/**
 * Uncleareble set cannot be cleared as it override method clear
 * and prevents from clearing the set and just writes error to console.
 * Removing single elements is refused the same way.
 * */
public class UnclearableSet<E> extends HashSet<E>{
	@Override
	public void clear(){
		System.err.println("Cannot clear a " + getClass().getName() + ", keeping " + size() + " values.");
	}
	
	@Override
	public boolean remove(Object o){
		System.err.println("Cannot remove a " + o.getClass().getName() + ", keeping " + size() + " values.");
		return false;
	}
}
