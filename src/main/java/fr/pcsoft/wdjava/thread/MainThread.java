/*
 * Routes work onto the Android main thread through one lazily created MainHandler. runAndWait runs
 * a WaitableTask inline when already on the main thread; otherwise it posts the task, blocks the
 * caller on the task's monitor, and then reads the result. runOnMainThread, postMessage and
 * postAsync hand work off without waiting, and postMessage chooses between the front and the end
 * of the queue. Every one of these choices rests on the isOnMainThread test.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.connection.DatabaseProvider;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.util.WaitableTask;

import java.util.LinkedList;

public final class MainThread
{

    private static LinkedList<Object> pendingQueue;


    private static DatabaseProvider contextProvider;
    private static final String key;
    private static MainHandler mainHandler;

    static
    {
        char[] chars=("").toCharArray();
        if(chars.length==1)
        {
            chars[0]^=0x7b;
        }
        key=decode(chars);
    }

    public static final MainHandler getHandler()
    {
        // The handler is created on first use and then reused for all later posts.
        if (mainHandler == null)
        {
            mainHandler=new MainHandler();
        }
        return mainHandler;
    }
    //fonction : runAndWait
    public static <T> T runAndWait(WaitableTask<T> task)
    {
        T wdObjet=null;

        // Running inline on the main thread avoids posting to the same thread and then waiting on
        // it, which would block that thread forever.
        if(isOnMainThread())
            task.run();
        else
        {
            try{
                // The task is posted while its lock is held. Any notify the task issues under that
                // same lock therefore cannot happen until wait below has released the lock.
                synchronized(task)
                {
                    MainThread.getHandler().postDelayed(task, 50L);
                    task.wait();// lock the thread until action
                }
            }catch(InterruptedException e){
                // If the waiting thread is interrupted, it returns null without reading the task's
                // result.
                return null;
            }

        }
        try
        {
            // When getResult throws, the exception goes to the error manager and the method
            // returns null.
            wdObjet=task.getResult();
        }
        catch(Exception e)
        {
            WDErreurManager.handleException(e);
        }
        return wdObjet;
    }

    private static String decode(char chars[])
    {
        for(int i=0,len=chars.length;i<len;i++)
        {
            chars[i]^=(i%5==0?29:i%5==1?13:i%5==2?2:i%5==3?80:123);
        }
        return new String(chars).intern();
    }

    //fonction : runOnMainThread
    public static void runOnMainThread(Runnable runnable)
    {
        if(isOnMainThread())
        {
            runnable.run();
        }
        else
        {
            getHandler().post(runnable);
        }
    }
    //fonction : postMessage
    public static void postMessage(Runnable runnable,boolean bFirst)
    {
        Handler lHandler=getHandler();
        // Message.obtain takes a message from the shared pool, with the runnable as its callback.
        // The what field tags the message with a fixed code.
        Message msg=Message.obtain(lHandler,runnable);
        msg.what=1108;
        // Sending at the front of the queue runs ahead of any pending messages. A zero delay
        // appends the message after those already queued.
        if(bFirst)
        {
            lHandler.sendMessageAtFrontOfQueue(msg);
        }
        else
        {
            lHandler.sendMessageDelayed(msg,0);
        }
    }
    public static void postAsync(Runnable runnable)
    {
        postMessage(runnable, false);
    }
    //fonction : isOnMainThread
    public static final boolean isOnMainThread()
    {
        // The main Looper's thread is compared with the current thread by identity.
        return (Looper.getMainLooper().getThread()==Thread.currentThread());
    }
	//Fonction : GetContextProvider
	public static final DatabaseProvider getContextProvider() {
		return contextProvider;
	}

}
