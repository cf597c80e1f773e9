/*
 * A fallback Resource whose acquire and release do nothing and which always reports itself
 * inactive.
 */
package fr.pcsoft.wdjava.lock;

final class NoOpResource extends Resource
{
	@Override
	public final void acquire()
	{
	}
	@Override
	public final void release()
	{
	}
	@Override
	public final boolean isActive()
	{
		return false;
	}
}//fin classe
