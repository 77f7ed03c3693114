/*
 * Posts a sign-in response to a SuccessCallback through a given executor. deliver wraps this
 * dispatcher and the response in a SuccessDeliveryRunnable and returns at once, so the callback
 * can run only when the executor runs that task. The lock and callback are reached through
 * package-private static accessors.
 */
package app.callback;

import java.util.concurrent.Executor;

/**
 * Delivers payloads to a SuccessCallback on its executor.
 */
public final class SuccessDispatcher {

    private final Object lock = new Object();
    private final Executor executor;
    private final SuccessCallback callback;

    /**
     * The callback may be null, and then nothing is delivered.
     */
    public SuccessDispatcher(final Executor executor, final SuccessCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Posts the response's payload to the callback.
     */
    public void deliver(final SignInResponse response) {
        // With a direct executor such as Runnable::run, the task runs inside this call, as
        // DeliveryTest does. A null executor throws NullPointerException here.
        executor.execute(new SuccessDeliveryRunnable(this, response));
    }

    static Object getLock(final SuccessDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static SuccessCallback getCallback(final SuccessDispatcher dispatcher) {
        return dispatcher.callback;
    }
}
