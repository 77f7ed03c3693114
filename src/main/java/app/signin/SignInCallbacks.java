package app.signin;

import android.os.IInterface;

/**
 * What the sign-in service calls back with.
 */
public interface SignInCallbacks extends IInterface {

    /**
     * Receives the service's request for access to an account (transaction 8).
     */
    void onAccountAccessRequest(AccountAccessRequest request);
}
