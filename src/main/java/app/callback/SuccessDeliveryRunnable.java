/*
 * Runnable that, under the dispatcher's lock, hands the response's payload, passed through
 * Guards.ensure, to the dispatcher's callback's onSuccess. When no callback is set it does
 * nothing, and the payload is not read.
 */
package app.callback;

import util.Guards;

final class SuccessDeliveryRunnable implements Runnable {

    final SuccessDispatcher dispatcher;
    final SignInResponse response;

    SuccessDeliveryRunnable(SuccessDispatcher successDispatcher, SignInResponse response) {
        dispatcher = successDispatcher;
        this.response = response;
    }

    @Override
    public final void run() {
        synchronized (SuccessDispatcher.getLock(this.dispatcher)) {
            if (SuccessDispatcher.getCallback(this.dispatcher) != null) {
                SuccessDispatcher.getCallback(this.dispatcher).onSuccess(Guards.ensure(this.response.getPayload()));
            }
        }
    }
}
