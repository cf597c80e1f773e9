/*
 * Holds one boolean for a web-service client value, filled from a WDObjet through getBoolean or
 * from any object through assignFrom, and given back as a WDBooleen, a Boolean or "true"/"false"
 * text. reset returns it to false, while clear leaves the stored value as it is.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class BooleanValue extends ScalarValue
{
	private boolean value=false;
	
	@Override
	public final Class<?> getValueClass()
	{
		return org.a.a.g.e;
	}
	
	@Override
	public final void clear()
	{
	}
	
	@Override
	public final void setObject( final WDObjet obj )
	{
		super.setObject( obj );
		value=obj.getBoolean();
	}
	
	@Override
	public final boolean assignFrom( final Object obj )
	{
		super.assignFrom( obj );
		if( obj instanceof Boolean )
		{
			value=((Boolean)obj).booleanValue();
		}
		// Null, or an org.a.a.h whose l() returns 0, gives false; any other input, a Boolean
		// included, is read by NumberParser.parseBoolean from its toString text.
		value=( obj instanceof org.a.a.h && ((org.a.a.h)obj).l()==0 )||obj==null?false:NumberParser.parseBoolean( obj.toString() );
		return true;
	}
	
	@Override
	public final void reset()
	{
		value=false;
	}
	
	@Override
	public final WDObjet toWDObject()
	{
		return new WDBooleen( value );
	}
	
	@Override
	public final Object toJavaValue()
	{
		return Boolean.valueOf( value );
	}
	
	@Override
	public final String toString()
	{
		return String.valueOf( value );
	}
}
