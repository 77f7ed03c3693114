/*
 * Posts a cancel to a CancelCallback through a given executor. cancel wraps this holder in a
 * CancelCallbackRunnable and returns at once, so the callback can run only when the executor runs
 * that task. getLock and getCallback are package-private static accessors to the holder's own lock
 * and callback.
 */
package app.callback;

import java.util.concurrent.Executor;

/**
 * Tells a CancelCallback of a cancel on its executor.
 */
public final class CallbackHolder {

    private final Object lock = new Object();
    private final Executor executor;
    private final CancelCallback callback;

    /**
     * The callback may be null, and then nothing is delivered.
     */
    public CallbackHolder(final Executor executor, final CancelCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Posts the cancel to the callback.
     */
    public void cancel() {
        // Nothing is checked here. A null callback still posts a task, and a null executor throws
        // NullPointerException at this call.
        executor.execute(new CancelCallbackRunnable(this));
    }

    static Object getLock(final CallbackHolder holder) {
        return holder.lock;
    }

    static CancelCallback getCallback(final CallbackHolder holder) {
        return holder.callback;
    }
}
