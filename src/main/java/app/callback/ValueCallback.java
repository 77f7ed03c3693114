/*
 * Single-method interface, so the tests pass a lambda or method reference.
 */
package app.callback;

/**
 * Receives a response's value from a ValueDispatcher.
 */
public interface ValueCallback {

    void onValue(Object value);
}
