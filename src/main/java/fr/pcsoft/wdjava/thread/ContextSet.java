/*
 * A HashSet of execution contexts whose bulk operations, clearing and copying out to an array, run
 * while holding the set's own monitor.
 */
package fr.pcsoft.wdjava.thread;

import java.util.HashSet;

public final class ContextSet extends HashSet<ExecutionContext>
{
	//fonction : clearAll
	public final synchronized void clearAll()
	{
		clear();
	}
	//fonction : snapshot
	public final synchronized void snapshot()
	{
		toArray( new ExecutionContext[size()] );
	}

	
}
