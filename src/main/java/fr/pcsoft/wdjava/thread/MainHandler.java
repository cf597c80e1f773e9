/*
 * A Handler bound to the main Looper, so any Runnable or Message sent to it runs on the
 * application's main thread.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler
{

    //fonction : MainHandler
    public MainHandler(){
        super(Looper.getMainLooper());
    }

}//fin classe
