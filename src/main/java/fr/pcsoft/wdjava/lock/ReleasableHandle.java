/*
 * A handle that can belong to a ResourceGroup and be unlinked from it. It also carries public
 * timing and count fields and records its creation time in nanoseconds. detach removes the handle
 * from its owner's children list and then forgets the owner.
 */
package fr.pcsoft.wdjava.lock;

public class ReleasableHandle
{
	public long totalTime=0;
	public long lastTime=0;
    public int count=0;
    private ResourceGroup owner=null;

    private long createdAt = System.nanoTime();
	public static final String key;
	static
	{
		char[] chars=("").toCharArray();
		if(chars.length==1)
		{
			chars[0]^=0x78;
		}
		key=decode(chars);
	}
	   private static String decode(char chars[])
	   {
		for(int i=0,len=chars.length;i<len;i++)
		{
			chars[i]^=(i%5==0?57:i%5==1?114:i%5==2?56:i%5==3?80:120);
		}
		return new String(chars).intern();
	   }
    //fonction : detach
    public void detach()
    {
        // When no owner is set, detach does nothing, so a second call is harmless. The owner is
        // cleared even when the group's children list is already null.
        if(owner!=null)
        {
            if(owner.children!=null)
            {
                owner.children.remove(this);
            }
            owner=null;
        }
    }

}//fin classe
