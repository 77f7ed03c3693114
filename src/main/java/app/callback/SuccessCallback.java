/*
 * Single-method interface, so the tests pass a lambda or method reference.
 */
package app.callback;

/**
 * Receives a response's payload from a SuccessDispatcher.
 */
public interface SuccessCallback {

    void onSuccess(Object payload);
}
