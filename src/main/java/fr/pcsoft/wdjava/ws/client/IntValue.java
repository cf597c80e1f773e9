/*
 * Holds one int for a web-service client value, filled from a WDObjet through getInt or from any
 * object through assignFrom, and returned as a WDEntier4, an Integer or decimal text. reset sets 0
 * and clear does nothing.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class IntValue extends ScalarValue
{
	private int value=0;
	
	@Override
	public final Class<?> getValueClass()
	{
		return org.a.a.g.c;
	}
	
	@Override
	public final void clear()
	{
	}
	
	@Override
	public final void setObject( final WDObjet obj )
	{
		super.setObject( obj );
		value=obj.getInt();
	}
	
	@Override
	public final boolean assignFrom( final Object obj )
	{
		super.assignFrom( obj );
		// A Number is narrowed with intValue, so 3.9 becomes 3 and a Long outside int range wraps;
		// null or an org.a.a.h whose l() returns 0 gives 0, and other input goes through
		// NumberParser.parseInt on its text.
		if( obj instanceof Number )
		{
			value=((Number)obj).intValue();
		}
		else
		{
			value=( obj instanceof org.a.a.h && ((org.a.a.h)obj).l()==0 )||obj==null?0:NumberParser.parseInt( obj.toString() );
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
		return new WDEntier4( value );
	}
	
	@Override
	public final Object toJavaValue()
	{
		return Integer.valueOf( value );
	}
	
	@Override
	public final String toString()
	{
		return String.valueOf( value );
	}
}
