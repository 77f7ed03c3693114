/*
 * Runnable that, under the holder's lock, cancels the holder's current callback if one is set and
 * otherwise does nothing.
 */
package app.callback;

final class CancelCallbackRunnable implements Runnable {

    final CallbackHolder holder;

    CancelCallbackRunnable(CallbackHolder callbackHolder) {
        holder = callbackHolder;
    }

    @Override
    public final void run() {
        synchronized (CallbackHolder.getLock(this.holder)) {
            if (CallbackHolder.getCallback(this.holder) != null) {
                CallbackHolder.getCallback(this.holder).cancel();
            }
        }
    }
}
