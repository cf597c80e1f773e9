/*
 * Runnable that, when run, only calls cancel on the HandlerTask it was built with.
 */
package fr.pcsoft.wdjava.core.util;

final class DelegatingRunnable implements Runnable {

    final HandlerTask owner;

    DelegatingRunnable(HandlerTask owner){
        this.owner = owner;
    }

    @Override
    public final void run() {

        owner.cancel();
    }

}
