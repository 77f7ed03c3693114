/*
 * Runnable that, under the dispatcher's lock, passes the response's value to the dispatcher's
 * callback's onValue, and skips delivery when no callback is set.
 */
package app.callback;

final class ValueDeliveryRunnable implements Runnable {
    final ValueDispatcher dispatcher;
    final SignInResponse response;

    ValueDeliveryRunnable(ValueDispatcher valueDispatcher, SignInResponse signInResponse) {
        dispatcher = valueDispatcher;
        response = signInResponse;
    }

    @Override
    public final void run() {
        synchronized (ValueDispatcher.getLock(this.dispatcher)) {
            if (ValueDispatcher.getCallback(this.dispatcher) != null) {
                ValueDispatcher.getCallback(this.dispatcher).onValue(this.response.getValue());
            }
        }
    }
}
