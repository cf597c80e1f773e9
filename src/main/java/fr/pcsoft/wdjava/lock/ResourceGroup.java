/*
 * A ReleasableHandle that owns a linked list of child handles, so a whole tree of handles can be
 * torn down with one call. detach unlinks the group from its own owner first and then detaches
 * every child. Afterwards the list is emptied and dropped, and a later detach skips the child loop
 * entirely. keys is built once at class load through toChars and then decode, the same way as in
 * Resource.
 */
package fr.pcsoft.wdjava.lock;

import java.util.LinkedList;

public final class ResourceGroup extends ReleasableHandle
{
	LinkedList<ReleasableHandle> children;
    private static final String keys[]={	decode(toChars(""
    		)),
    		
    	decode(toChars(""
    		))};
    private static char [] toChars(String istring)
    {
       	char[] lstring=(istring).toCharArray();
    	if (lstring.length==1)
    	{
    		lstring[0]=(char)(lstring[0]^69);
    	}
    	return lstring;
    }
    private static String decode(char lstring[])
    {
		for(int i=0,len=lstring.length;i<len;i++)
		{
			lstring[i]^=i%5==0?46:i%5==1?19:i%5==2?42:i%5==3?95:69;
		}
    	return new String(lstring).intern();
    }
    //fonction : detach
    @Override
    public final void detach()
    {
        super.detach();
        // Setting children to null after clearing it marks the group as already torn down. This
        // keeps repeated calls cheap and idempotent.
        if(children!=null)
        {
        	for (ReleasableHandle child : children)
            {
                child.detach();
            }
            children.clear();
            children=null;
        }
    }


}//fin classe
