/*
 * Runs a unit of work, then blocks the calling thread in a message pump until the task is declared
 * finished, and then rethrows any recorded error. execute takes MessagePump's handler when the
 * task was built off the main thread, calls doInBackground and, unless already finished, pumps
 * messages under a fresh id. cancel marks the task finished and sends that id to the handler.
 * setError and clearResult post follow-up runnables to the same handler, or to the main thread's
 * handler when none was taken.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.thread.MainThread;

public abstract class HandlerTask<T> {

    private static final String TEXT = decodeText();

    private static String decodeText() {
        char[] chars = "".toCharArray();
        if (chars.length == 1)
            chars[0] = (char) (0xF ^ chars[0]);
        int i = chars.length;
        for (int j = 0; i > j; j++) {
            char c = chars[j];
            switch (j % 5) {
                case 0:
                    chars[j] = (char) (82 ^ c);
                    break;
                case 1:
                    chars[j] = (char) (122 ^ c);
                    break;
                case 2:
                    chars[j] = (char) (69 ^ c);
                    break;
                case 3:
                    chars[j] = (char) (75 ^ c);
                    break;
                default:
                    chars[j] = (char) (15 ^ c);
                    break;
            }
        }
        return new String(chars).intern();
    }

    /**
     * Captured when the object is built, not when execute runs, so the constructing thread decides
     * which handler is used.
     */
    private final boolean onMainThread = MainThread.isOnMainThread();

    private int messageId = -1;

    private boolean finished = false;

    protected Exception error = null;

    private T result = null;

    private Handler handler = null;

    private boolean directCompletion = false;

    protected abstract void doInBackground();

    public final void setError(Exception paramException) {
        this.error = paramException;
        if (this.handler != null) {
            this.handler.post(new DelegatingRunnable(this));
        } else {
            MainThread.getHandler().post(new DelegatingRunnable(this));
        }
    }

    public final void execute() {
        try {
            if (!this.onMainThread)
                this.handler = MessagePump.getHandler();
            doInBackground();
            if (!this.finished) {
                this.messageId = MessagePump.nextId();
                // Blocks until cancel() posts the message with this id
                if (!this.finished)
                    MessagePump.pumpMessages(0L, this.messageId, 3, null);
            }
        } catch (Exception exception) {
            // Any exception from doInBackground or the pump replaces an error set earlier through
            // setError.
            this.error = exception;
        }
        if (!this.finished)
            this.finished = true;
        // sneakyThrow lets a checked exception leave execute unchanged even though execute
        // declares none.
        if (this.error != null)
            throw sneakyThrow(this.error);
    }

    public final void cancel() {
        // Once the task is finished, further calls do nothing, so the message is sent at most
        // once.
        if (this.finished) {
            return;
        } else if (this.directCompletion) {
            if (this.error != null)
                WDErreurManager.reportException(this.error);
            this.finished = true;
            return;
        } else {
            this.finished = true;
            // The message carries the id saved by execute and goes to the task's handler, falling
            // back to MessagePump's handler when none was taken.
            Message message = Message.obtain((this.handler != null) ? this.handler : MessagePump.getHandler(), this.messageId);
            message.sendToTarget();
            return;
        }
    }

    public final void clearResult() {
        this.result = null;
        if (this.handler != null) {
            this.handler.post(new TaskRunner(this));
        } else {
            MainThread.getHandler().post(new TaskRunner(this));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
