/*
 * Holds the process-wide Resource singleton, which defines an acquire, release and isActive
 * contract whose concrete class is chosen at run time. On its first call, getInstance loads the
 * class named by names[13] through reflection and caches the result. If loading fails or yields
 * nothing, a NoOpResource is cached instead, so callers always get a non-null object. The static
 * initializer builds the name table and lookupKey once, passing each through toChars and then
 * decode.
 */
package fr.pcsoft.wdjava.lock;

import fr.pcsoft.wdjava.core.log.Log2;

public abstract class Resource
{
	private static Resource instance;
	private static final String names[]=new String[19];
	protected static final String lookupKey=decode(toChars(""
			));
	static {
		names[0]=decode(toChars(""
			));
	 
		names[1]=decode(toChars(""
			));
		
		names[2]=decode(toChars(""
			));
		
		names[3]=decode(toChars(""
			));
		
		names[4]=decode(toChars(""
			));
		
		names[5]=decode(toChars(""
			));
		
		names[6]=decode(toChars(""
			));
		
		names[7]=decode(toChars(""
			));
		
		names[8]=decode(toChars(""
			));
		
		names[9]=decode(toChars(""
			));
		
		names[10]=decode(toChars(""
			));
		
		names[11]=decode(toChars(""
			));
		
		names[12]=decode(toChars(""
			));
		
		names[13]=decode(toChars(""
			));
		
		names[14]=decode(toChars(""
			));
		
		names[15]=decode(toChars(""
			));
		
		names[16]=decode(toChars(""
			));
		
		names[17]=decode(toChars(""
			));
		
		names[18]=decode(toChars(""
			));
	}
   /**
    * Active resource 
    */
   public abstract void acquire();
   /**
    * Release resource
    */
   public abstract void release();
   /**
    * Indicate resource handled
    */
   public abstract boolean isActive();
   
	//Function : GetInstance
   public static final synchronized Resource getInstance() {
	if( Resource.instance == null ) {
		try {
			// newInstance needs a public no-argument constructor. A missing class, a failing
			// constructor, or a class that is not a Resource all end up in the catch below.
			Resource.instance=(Resource)Class.forName(names[13]).newInstance( );
		} catch( final Throwable e ) {	
			// A Throwable that is not an Exception, such as an Error, is wrapped in a new
			// Exception that keeps only its message, because the logger takes an Exception.
			Log2.logException(names[14],(e instanceof Exception)?(Exception)e:new Exception(e.getMessage()));
		}
		// This check runs after both success and failure. On failure the fallback is cached, so
		// reflection is not retried on later calls.
		if( Resource.instance == null ) {
			Resource.instance=new NoOpResource();
		}
	}
	return Resource.instance;
}

   /**
    * Each character is XORed with one of five keys, chosen by its index modulo 5. The array is
    * changed in place, and the result is interned so equal strings share one instance.
    */
   private static String decode(char chars[])
   {
	for(int i=0,len=chars.length;i<len;i++)
	{
		chars[i]^=(i%5==0?16:i%5==1?37:i%5==2?90:i%5==3?127:66);
	}
	return new String(chars).intern();
   }
   //fonction : ToChars
	private static char [] toChars(String istring)
	{
		final char[] lstring=istring.toCharArray();
		// Only a one-character input has its character XORed with 66 before decode. Empty or
		// longer strings pass through unchanged.
		if (lstring.length==1)
			lstring[0]=(char)(lstring[0]^66);
		return lstring;
	} 
}
