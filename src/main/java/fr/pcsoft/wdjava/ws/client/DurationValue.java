/*
 * Holds a signed duration as separate year, month, day, hour, minute, second and fraction fields,
 * parsed from a "PnYnMnDTnHnMnS" string by assignFrom or split out of a WDDuree by setObject.
 * toWDObject folds the date fields back into one day count using 360-day years and 30-day months,
 * and toString writes every field back out in the P...S form. A parse failure is logged through
 * Log2 and leaves a zero duration, so assignFrom reports true in every case.
 */
package fr.pcsoft.wdjava.ws.client;

import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue extends ScalarValue
{
	/**
	 * Built once at class load; index 0 is appended after the day count in toString, index 14
	 * prefixes the logged parse error, and the others are the messages of the
	 * IllegalArgumentExceptions thrown while parsing.
	 */
	private static final String[] messages={decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),
		decode( toChars( "" ) ),decode( toChars( "" ) )};
	/**
	 * When filled by setObject from a non-negative day count, months stays below 12 and days below
	 * 30, since both are remainders.
	 */
	private int years=0;
	private int months=0;
	private int days=0;
	private int hours=0;
	private int minutes=0;
	private int seconds=0;
	/**
	 * Digits after the decimal point of the seconds, kept as an integer: "PT1.50S" stores 50, not
	 * 0.5.
	 */
	private int fraction=0;
	/**
	 * The sign is kept apart from the fields, which hold only parsed digit values; toWDObject
	 * turns it into -1 or 1.
	 */
	private boolean negative=false;
	
	// XOR-decodes an obfuscated message with a five-value rolling key
	private static String decode( final char[] chars )
	{
		final int len=chars.length;
		for( int i=0 ; len>i ; i++ )
		{
			final char ch=chars[i];
			int key;
			switch( i%5 )
			{
				case 0:
					key=53;
					break;
				case 1:
					key=17;
					break;
				case 2:
					key=44;
					break;
				case 3:
					key=111;
					break;
				default:
					key=71;
					break;
			}
			chars[i]=(char)( ch^key );
		}
		return new String( chars ).intern();
	}
	
	/**
	 * Copies s into a fresh array for decode to rewrite in place; a one-character array first gets
	 * an extra XOR with 0x47.
	 */
	private static char[] toChars( final String s )
	{
		final char[] chars=s.toCharArray();
		if( chars.length==1 )
		{
			chars[0]^=0x47;
		}
		return chars;
	}
	
	@Override
	public final Class<?> getValueClass()
	{
		// Reports the runtime class of this object, which matches toJavaValue returning the object
		// itself.
		return this.getClass();
	}
	
	@Override
	public final void clear()
	{
	}
	
	@Override
	public final void setObject( final WDObjet obj )
	{
		super.setObject( obj );
		// Example: 400 days gives years=400/360=1, months=(400-360)/30=1 and days=400-360-30=10;
		// toWDObject turns this back into 360+30+10=400 days.
		final WDDuree duree=NumberParser.toDuration( obj );
		years=duree.getDays()/360;
		months=( duree.getDays()-years*360 )/30;
		days=duree.getDays()-( years*360 )-( months*30 );
		hours=duree.getHours();
		minutes=duree.getMinutes();
		seconds=duree.getSeconds();
		fraction=duree.getFraction();
		negative=duree.isNegative();
	}
	
	@Override
	public final boolean assignFrom( final Object obj )
	{
		super.assignFrom( obj );
		
		String value;
		// Null becomes an empty string, so it is rejected just below with messages[7], as an
		// explicit empty string is.
		if( obj!=null )
		{
			value=obj.toString();
		}
		else
		{
			value="";
		}
		// Holds any parse failure so that logging and zeroing happen in one place after the try.
		IllegalArgumentException err=null;
		
		try
		{
			if( value.equals( "" ) )
			{
				throw new IllegalArgumentException( (String)messages[7] );
			}
			final int len=value.length();
			int offset=0;
			boolean neg=false;
			// A leading '-' sets the sign and '+' is skipped; either way the next character must
			// be 'P'.
			final char c=value.charAt( 0 );
			if( c=='-' )
			{
				neg=true;
				offset++;
			}
			else if( c=='+' )
			{
				offset++;
			}
			if( value.charAt( offset )!='P' )
			{
				throw new IllegalArgumentException( (String)messages[19] );
			}
			offset++;
			final StringBuilder sb=new StringBuilder();
			int y=-1;
			int mo=-1;
			int d=-1;
			int h=-1;
			int mi=-1;
			int s=-1;
			// Set once at 'T'; from then on 'M' means minutes, and 'Y' or 'D' are rejected.
			boolean timepart=false;
			int frac=-1;
			// integer part of the seconds, pending until the fraction is read
			int whole=-1;
			// Digits gather in sb until a designator letter or '.' ends the number.
			for( int i=offset ; i<len ; i++ )
			{
				final char cp=value.charAt( i );
				if( Character.isDigit( cp ) )
				{
					sb.append( cp );
				}
				else if( cp=='T' )
				{
					if( timepart )
					{
						throw new IllegalArgumentException( (String)messages[5] );
					}
					timepart=true;
				}
				else
				{
					// val stays 0 when no digits come before the designator, so "PTH" is read as
					// zero hours.
					int val=0;
					if( sb.length()>0 )
					{
						try
						{
							// sb holds only digits here, so this fails on a run too large for an
							// int, such as 3000000000, giving messages[20].
							val=Integer.parseInt( sb.toString() );
						}
						catch( final NumberFormatException err2 )
						{
							throw new IllegalArgumentException( (String)messages[20] );
						}
						sb.setLength( 0 );
					}
					// A '.' was seen, so this designator must be 'S' in the time part and closes
					// the seconds: "PT1.5S" gives s=1 and frac=5.
					if( whole>=0 )
					{
						if( cp!='S' )
						{
							throw new IllegalArgumentException( (String)messages[17] );
						}
						if( !timepart )
						{
							throw new IllegalArgumentException( (String)messages[6] );
						}
						if( s!=-1 )
						{
							throw new IllegalArgumentException( (String)messages[13] );
						}
						frac=val;
						s=whole;
						whole=-1;
					}
					else if( cp=='.' )
					{
						whole=val;
					}
					else
					{
						// Within the time part H must come before M and S, and M before S, each at
						// most once; "PT5M1H" fails at H because mi is already set.
						if( timepart )
						{
							if( cp=='Y'||cp=='D' )
							{
								throw new IllegalArgumentException( (String)messages[2] );
							}
							if( cp=='H' )
							{
								if( h!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[3] );
								}
								if( mi!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[4] );
								}
								if( s!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[9] );
								}
								h=val;
							}
							if( cp=='M' )
							{
								if( mi!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[10] );
								}
								if( s!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[15] );
								}
								mi=val;
							}
							if( cp=='S' )
							{
								if( s!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[13] );
								}
								s=val;
								// Seconds written without a '.' have no fraction, so frac is set
								// to 0.
								frac=0;
							}
						}
						else
						{
							// Before 'T' only Y, M (months) and D are accepted, in that order and
							// each at most once; H or S there fails with messages[18].
							if( cp=='H'||cp=='S' )
							{
								throw new IllegalArgumentException( (String)messages[18] );
							}
							if( cp=='Y' )
							{
								if( y!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[12] );
								}
								if( mo!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[1] );
								}
								if( d!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[8] );
								}
								y=val;
							}
							if( cp=='M' )
							{
								if( mo!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[21] );
								}
								if( d!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[11] );
								}
								mo=val;
							}
							if( cp=='D' )
							{
								if( d!=-1 )
								{
									throw new IllegalArgumentException( (String)messages[16] );
								}
								d=val;
							}
						}
					}
				}
			}
			// Fields are written only after the whole string parsed; any component not given
			// defaults to 0.
			this.years=y==-1?0:y;
			this.months=mo==-1?0:mo;
			this.days=d==-1?0:d;
			this.hours=h==-1?0:h;
			this.minutes=mi==-1?0:mi;
			this.seconds=s==-1?0:s;
			fraction=frac==-1?0:frac;
			this.negative=neg;
		}
		catch( final IllegalArgumentException err3 )
		{
			err=err3;
		}
		// On failure the message is logged behind the messages[14] prefix and the value becomes a
		// zero, positive duration.
		if( err!=null )
		{
			Log2.log( (String)messages[14]+err.getMessage() );
			this.years=0;
			this.months=0;
			this.days=0;
			this.hours=0;
			this.minutes=0;
			this.seconds=0;
			fraction=0;
			this.negative=false;
		}
		return true;
	}
	
	@Override
	public final WDObjet toWDObject()
	{
		try
		{
			// Rebuilds the day count: 2 years, 3 months and 4 days give 2*360+3*30+4=814 days.
			return new WDDuree( this.years*360+this.months*30+this.days,this.hours,this.minutes,this.seconds,fraction,this.negative?-1:1 );
		}
		catch( final IllegalArgumentException err )
		{
			throw err;
		}
	}
	
	@Override
	public final Object toJavaValue()
	{
		// Returns this object itself, so later changes to it are seen through the returned
		// reference.
		return this;
	}
	
	@Override
	public final void reset()
	{
		// Same zero, positive state that a failed parse leaves.
		this.years=0;
		this.months=0;
		this.days=0;
		this.hours=0;
		this.minutes=0;
		this.seconds=0;
		fraction=0;
		this.negative=false;
	}
	
	@Override
	public String toString()
	{
		final StringBuilder sb=new StringBuilder();
		try
		{
			sb.append( 'P' );
			sb.append( this.years );
			sb.append( 'Y' );
			sb.append( this.months );
			sb.append( 'M' );
			sb.append( this.days );
			// Every field is written even when zero: 1 day and 2 hours come out as "P0Y0M1", then
			// messages[0], then "2H0M0S".
			sb.append( (String)messages[0] );
			sb.append( this.hours );
			sb.append( 'H' );
			sb.append( this.minutes );
			sb.append( 'M' );
			sb.append( this.seconds );
			// The fraction is written only when non-zero, as its stored digits: seconds 1 and
			// fraction 5 give "1.5S".
			if( fraction!=0 )
			{
				sb.append( '.' );
				sb.append( fraction );
			}
		}
		catch( final IllegalArgumentException err )
		{
			throw err;
		}
		sb.append( 'S' );
		return sb.toString();
	}
}
