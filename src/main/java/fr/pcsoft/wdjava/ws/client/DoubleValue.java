/*
 * Holds one double for a web-service client value, set from a WDObjet through getDouble or from
 * any object through assignFrom, and handed out as a WDReel, a Double or String.valueOf text.
 * reset puts it back to 0 and clear does nothing.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public final class DoubleValue extends ScalarValue
{
	private double value=0;
	
	@Override
	public final Class<?> getValueClass()
	{
		return Double.class;
	}
	
	@Override
	public final void clear()
	{
	}
	
	@Override
	public final void setObject( final WDObjet obj )
	{
		super.setObject( obj );
		value=obj.getDouble();
	}
	
	@Override
	public final boolean assignFrom( final Object obj )
	{
		super.assignFrom( obj );
		if( obj instanceof Number )
		{
			value=((Number)obj).doubleValue();
		}
		// Null, or an org.a.a.h whose l() returns 0, gives 0.0; otherwise the toString text is
		// parsed by NumberParser.parseDouble, so an Integer 2 becomes "2" and then 2.0.
		value=( obj instanceof org.a.a.h && ((org.a.a.h)obj).l()==0 )||obj==null?0.0:NumberParser.parseDouble( obj.toString() );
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
		return new WDReel( value );
	}
	
	@Override
	public final Object toJavaValue()
	{
		return Double.valueOf( value );
	}
	
	@Override
	public final String toString()
	{
		return String.valueOf( value );
	}
}
