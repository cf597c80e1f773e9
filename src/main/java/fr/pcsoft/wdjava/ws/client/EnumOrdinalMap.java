/*
 * Gives each ValueKind constant's ordinal a fixed number, BOOLEAN 1 through BINARY 12, so code can
 * branch on a ValueKind by number; any constant not named here stays at 0. Each assignment has its
 * own NoSuchFieldError catch, so if ValueKind lacks one of these constants only that entry is
 * skipped and the rest are still filled.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.ws.wsdl.schema.ValueKind;

final class EnumOrdinalMap
{

	/**
	 * Sized from ValueKind.values() at class load so every constant has a slot; for example
	 * ordinals[ValueKind.STRING.ordinal()] is 7.
	 */
	static final int[] ordinals=new int[ValueKind.values().length];
	
	static
	{
		try
		{
			ordinals[ValueKind.BOOLEAN.ordinal()]=1;
		}catch( final NoSuchFieldError err1 )
		{
		}
		try
		{
			ordinals[ValueKind.INTEGER.ordinal()]=2;
		}catch( final NoSuchFieldError err2 )
		{
		}
		try
		{
			ordinals[ValueKind.LONG.ordinal()]=3;
		}catch( final NoSuchFieldError err3 )
		{
		}
		try
		{
			ordinals[ValueKind.FLOAT.ordinal()]=4;
		}catch( final NoSuchFieldError err4 )
		{
		}
		try
		{
			ordinals[ValueKind.DOUBLE.ordinal()]=5;
		}catch( final NoSuchFieldError err5 )
		{
		}
		try
		{
			ordinals[ValueKind.DECIMAL.ordinal()]=6;
		}catch( final NoSuchFieldError err6 )
		{
		}
		try
		{
			ordinals[ValueKind.STRING.ordinal()]=7;
		}catch( final NoSuchFieldError err7 )
		{
		}
		try
		{
			ordinals[ValueKind.DATE.ordinal()]=8;
		}catch( final NoSuchFieldError err8 )
		{
		}
		try
		{
			ordinals[ValueKind.TIME.ordinal()]=9;
		}catch( final NoSuchFieldError err9 )
		{
		}
		try
		{
			ordinals[ValueKind.DATE_TIME.ordinal()]=10;
		}catch( final NoSuchFieldError err10 )
		{
		}
		try
		{
			ordinals[ValueKind.DURATION.ordinal()]=11;
		}catch( final NoSuchFieldError err11 )
		{
		}
		try
		{
			ordinals[ValueKind.BINARY.ordinal()]=12;
		}catch( final NoSuchFieldError err12 )
		{
		}
	}
}
