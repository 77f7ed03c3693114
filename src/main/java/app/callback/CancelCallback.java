/*
 * Single-method interface, so the tests pass a lambda as the callback.
 */
package app.callback;

/**
 * Is told by a CallbackHolder that the work was cancelled.
 */
public interface CancelCallback {

    void cancel();
}
