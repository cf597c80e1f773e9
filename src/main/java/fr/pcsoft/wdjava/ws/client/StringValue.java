/*
 * Holds one string for a web-service client value, taken from a WDObjet through getString or from
 * any object's toString text, and returned as a WDChaine or as the string itself. clear sets it to
 * null while reset restores "", so after clear both toJavaValue and toString return null.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

public final class StringValue extends ScalarValue
{
	private String value="";
	
	@Override
	public final Class<?> getValueClass()
	{
		return org.a.a.g.b;
	}
	
	@Override
	public final void clear()
	{
		value=null;
	}
	
	@Override
	public final void setObject( final WDObjet obj )
	{
		super.setObject( obj );
		value=obj.getString();
	}
	
	@Override
	public final boolean assignFrom( final Object obj )
	{
		super.assignFrom( obj );
		// Null, or an org.a.a.h whose l() returns 0, gives ""; anything else is stored as its
		// toString text.
		value=( obj instanceof org.a.a.h && ((org.a.a.h)obj).l()==0 )||obj==null?"":obj.toString();
		return true;
	}
	
	@Override
	public final void reset()
	{
		value="";
	}
	
	@Override
	public final WDObjet toWDObject()
	{
		return new WDChaine( value );
	}
	
	@Override
	public final Object toJavaValue()
	{
		return value;
	}
	
	@Override
	public final String toString()
	{
		return value;
	}
}
