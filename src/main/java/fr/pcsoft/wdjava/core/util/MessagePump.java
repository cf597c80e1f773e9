package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.SparseArray;

import fr.pcsoft.wdjava.core.application.ApplicationState;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.ComponentError;
import fr.pcsoft.wdjava.core.log.Log2;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.thread.MainThread;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowContext;

import java.lang.reflect.Method;
import java.util.LinkedList;

public final class MessagePump {

    public static final ThreadLocal threadHandler = new ThreadLocal();

    public static int nextMessageId = 0x157c;

    private static final SparseArray<StateHolder> pendingMessages           = new SparseArray<StateHolder>();
    private static Method                         recycleMethod;
    private static final String[]                 keys                      = new String[]{
                                                                                            /* [0] */decode(toKeyChars("")),
                                                                                            /* [1] */decode(toKeyChars("")),
                                                                                            /* [2] */decode(toKeyChars("")),
                                                                                            /* [3] */decode(toKeyChars("")),
            /* [4] */decode(toKeyChars(""))
                                                                                };
    static {

        if (DeviceInfo.isSdkAtLeast(ApplicationState.requiredSdkLevel)) {
            try {
                Class<Message> c = Message.class;
                recycleMethod = c.getDeclaredMethod(decode(toKeyChars("")));
                recycleMethod.setAccessible(true);
            }
            catch (NoSuchMethodException e) {
                WDErreurManager.signalError(MessageBundles.getFormattedMessage(keys[2]));
            }
        }
    }

    /**
     * Permet de connaître le handler pour les messages du thread courant 
     */
    public static final synchronized Handler getHandler() {

        Handler h = (Handler) threadHandler.get();
        if (h == null) {
            prepareLooper();
            h = new Handler();
            threadHandler.set(h);
        }
        return h;
    }

    private static String decode(char[] chars) {

        for (int i = 0, length = chars.length; length > i; i++) {

            int cryptKey;
            switch (i % 5) {
                case 0:
                    cryptKey = 88;
                    break;
                case 1:
                    cryptKey = 125;
                    break;
                case 2:
                    cryptKey = 6;
                    break;
                case 3:
                    cryptKey = 34;
                    break;
                default:
                    cryptKey = 116;
            }
            chars[i] = (char) (chars[i] ^ cryptKey);
        }
        return new String(chars).intern();
    }

    /**
     * Traite les messages de la file Android associée au thread courant
     * jusqu'à la réception du message nMaxWait ou d'un message sans cible.
     * 
     * @param waitTime
     *            si non nul, délai (en valeur absolue) avant l'exécution d'un
     *            MessagePoster pour nMaxWait
     * @param nMaxWait
     *            identifiant du message attendu
     * @param nExitCondition
     *            options : 1 bloque le toucher pendant le traitement sur le
     *            thread principal, 2 met de côté les messages 1108 et les
     *            renvoie en fin de traitement
     * @param wContextWnd
     *            contexte de la fenêtre en cours 
     */
    public static void pumpMessages(long waitTime, int nMaxWait, int nExitCondition, WindowContext wContextWnd) {

        boolean bOldBloqueTouch = false;
        boolean canBlockTouch = (nExitCondition & 1) > 0 && MainThread.isOnMainThread();
        if (canBlockTouch) {
            // Recherche le contexte de la fenêtre
            if (wContextWnd == null) {
                wContextWnd = WDAppelContexte.getContexte().getWindowContext();
            }
            if (wContextWnd != null) {
                bOldBloqueTouch = wContextWnd.isBloqueTouchEvent();
                wContextWnd.setBloqueTouchEvent(true);
            }
        }

        // Récupére le Handler du thread courant
        Handler h = getHandler();
        LinkedList<Message> aNewMessages = null;
        try {
            synchronized (pendingMessages) {
                StateHolder currentState = pendingMessages.get(nMaxWait);
                if (currentState != null) {
                    currentState.state++;
                }
                else {
                    pendingMessages.put(nMaxWait, new StateHolder());
                }
            }

            // Récupére la file d'attente du thread courant
            MessageQueue queue = Looper.myQueue();

            Method pollMethod = null;
            try {
                Class<MessageQueue> c = MessageQueue.class;
                pollMethod = c.getDeclaredMethod(keys[1]);
                pollMethod.setAccessible(true);
            }
            catch (NoSuchMethodException e) {
                WDErreurManager.signalError(MessageBundles.getFormattedMessage(keys[2]));
            }

            if (waitTime != 0) {
                h.postDelayed(new MessagePoster(h, nMaxWait), Math.abs(waitTime));
            }

            while (true) {
                Object poll;
                try {
                    poll = pollMethod.invoke(queue);
                }
                catch (Exception e) {
                    WDErreurManager.signalException(e);
                    break;
                }

                if (poll != null) {
                    Message m = (Message) poll;

                    int pos = -1;
                    if (m.getTarget() == h) {
                        synchronized (pendingMessages) {
                            pos = pendingMessages.indexOfKey(m.what);
                        }
                    }
                    if (m.getTarget() != null && (m.getTarget() != h || pos < 0)) {
                        try {
                            // Les messages 1108 sont mis de côté et renvoyés en fin de traitement
                            if (m.what == 1108 && (nExitCondition & 2) > 0) {
                                if (aNewMessages == null) {
                                    aNewMessages = new LinkedList<Message>();
                                }
                                aNewMessages.add(Message.obtain(m));
                                recycleMessage(m);
                                continue;
                            }
                            m.getTarget().dispatchMessage(m);
                        }
                        catch (StackOverflowError soE) {
                            Log2.logException(keys[3], null);
                        }
                        catch (ComponentError ce) {
                            Log2.logException(keys[0], null);
                        }
                    }
                    else {
                        // Message sans cible : fin du traitement
                        if (pos < 0) {
                            break;
                        }
                        if (m.what == nMaxWait) {
                            synchronized (pendingMessages) {
                                StateHolder stateOfMessage = pendingMessages.get(m.what);
                                if (stateOfMessage != null) {
                                    if (stateOfMessage.state > 1) {
                                        --stateOfMessage.state;
                                        break;
                                    }
                                }
                                pendingMessages.remove(m.what);
                            }
                            break;
                        }
                        // Si on est dans une callback, alors on retransmets le
                        // message
                        // afin de peut être recevoir en suite dans le handle
                        // message
                        h.sendMessage(Message.obtain(m));
                    }
                    recycleMessage(m);
                }
            }
        }
        finally {
            if (aNewMessages != null && !aNewMessages.isEmpty()) {
                int len;
                while (true) {
                    len = aNewMessages.size();
                    if (len > 0) {
                        aNewMessages.poll().sendToTarget();
                        continue;
                    }
                    break;
                }
            }
            if (canBlockTouch && wContextWnd != null) {
                wContextWnd.setBloqueTouchEvent(bOldBloqueTouch);
            }
        }

    }

    private static final void recycleMessage(Message m) {

        if (recycleMethod != null) {
            try {
                recycleMethod.invoke(m);
            }
            catch (Exception e) {
                Log2.logException(keys[4], e);
            }
        }
        else {
            m.recycle();
        }
    }

    private static char[] toKeyChars(String key) {

        char[] chars = key.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 0x74);
        }
        return chars;
    }

    /**
     * Permet de connaître le prochain identifiant de messages pour l'application
     * Android
     */
    public static final int nextId() {

        nextMessageId = (nextMessageId == Integer.MAX_VALUE) ? 0x157c : nextMessageId + 1;
        return nextMessageId;
    }

    /**
     * prépare le looper du thread courant s'il n'est pas le thread principal
     * de l'application et n'en a pas encore
     */
    public static final void prepareLooper() {

        if ((!MainThread.isOnMainThread()) && (Looper.myLooper() == null)) {
            Looper.prepare();
        }
    }

    /**
     * Envoie un nouveau message au handler du thread courant puis traite les
     * messages jusqu'à sa réception
     */
    public static final void postNewMessage() {

        int newId = nextId();
        Message.obtain(getHandler(), newId).sendToTarget();
        pumpMessages(0, newId, 3, null);
    }

}
