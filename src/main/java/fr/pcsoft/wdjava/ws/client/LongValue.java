/*
 * Holds one long for a web-service client value, filled from a WDObjet through getLong or from any
 * object through assignFrom, and returned as a WDEntier8, a Long or decimal text. reset sets 0 and
 * clear does nothing.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public final class LongValue extends ScalarValue
{
	private long value=0;

	@Override
	public final Class<?> getValueClass()
	{
		return org.a.a.g.d;
	}
	
	@Override
	public final void clear()
	{
	}
	
	@Override
	public final void setObject( final WDObjet obj )
	{
		super.setObject( obj );
		value=obj.getLong();
	}
	
	@Override
	public final boolean assignFrom( final Object obj )
	{
		super.assignFrom( obj );
		// A Number is narrowed with longValue, so 7.8 becomes 7; null or an org.a.a.h whose l()
		// returns 0 gives 0, and anything else goes through NumberParser.parseLong on its toString
		// text.
		if( obj instanceof Number )
		{
			value=((Number)obj).longValue();
		}
		else
		{
			value=( obj instanceof org.a.a.h && ((org.a.a.h)obj).l()==0 )||obj==null?0:NumberParser.parseLong( obj.toString() );
		}
		return true;
	}
	
	@Override
	public final void reset()
	{
		value=0;
	}
	
	@Override
	public final WDObjet toWDObject()
	{
		return new WDEntier8( value );
	}
	
	@Override
	public final Object toJavaValue()
	{
		return Long.valueOf( value );
	}
	
	@Override
	public final String toString()
	{
		return String.valueOf( value );
	}
}
