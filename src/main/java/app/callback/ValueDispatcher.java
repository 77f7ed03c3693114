/*
 * Posts a sign-in response to a ValueCallback through a given executor. deliver wraps this
 * dispatcher and the response in a ValueDeliveryRunnable and returns at once, so the callback can
 * run only when the executor runs that task. The lock and callback are reached through
 * package-private static accessors.
 */
package app.callback;

import java.util.concurrent.Executor;

/**
 * Delivers values to a ValueCallback on its executor.
 */
public final class ValueDispatcher {

    private final Object lock = new Object();
    private final Executor executor;
    private final ValueCallback callback;

    /**
     * The callback may be null, and then nothing is delivered.
     */
    public ValueDispatcher(final Executor executor, final ValueCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Posts the response's value to the callback.
     */
    public void deliver(final SignInResponse response) {
        // With a direct executor such as Runnable::run, the task runs inside this call. A null
        // executor throws NullPointerException here.
        executor.execute(new ValueDeliveryRunnable(this, response));
    }

    static Object getLock(final ValueDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static ValueCallback getCallback(final ValueDispatcher dispatcher) {
        return dispatcher.callback;
    }
}
