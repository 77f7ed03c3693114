/*
 * Holds two final, untyped references. The payload belongs to SuccessDispatcher's path and the
 * value to ValueDispatcher's path. Either may be null; nothing is checked when they are set.
 */
package app.callback;

/**
 * What a sign-in hands on: a payload for the success path and a value for the value path.
 */
public final class SignInResponse {

    private final Object payload;
    private final Object value;

    public SignInResponse(final Object payload, final Object value) {
        this.payload = payload;
        this.value = value;
    }

    public Object getPayload() {
        return payload;
    }

    public Object getValue() {
        return value;
    }
}
