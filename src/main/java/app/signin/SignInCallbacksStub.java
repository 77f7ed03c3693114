/*
 * Binder stub that decodes incoming transactions by code, reading each argument from the data
 * Parcel in the order the sender wrote it. Only code 8 reaches a handler, onAccountAccessRequest;
 * codes 3, 4, 6, 7 and 9 are read and acknowledged. Every recognized code writes a no-exception
 * reply and returns true, and any other code returns false.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import binder.ParcelHelper;

/**
 * Binder stub that reads incoming sign-in callback transactions.
 */
public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {

    /**
     * Creates the stub for the sign-in callbacks interface descriptor.
     */
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Cases 3, 4, 6, 7 and 9 read their arguments but do not act on them.
            case 3:
                {
                    // A Parcel is read sequentially, so the ConnectionResult must be read before
                    // the result data.
                    ConnectionResult connectionResult = ParcelHelper.read(data, ConnectionResult.CREATOR);
                    SignInResultData signInResult = ParcelHelper.read(data, SignInResultData.CREATOR);
                    break;
                }
            // Codes 4 and 6 share one layout: a single Status.
            case 4:
            case 6:
                {
                    Status status = ParcelHelper.read(data, Status.CREATOR);
                    break;
                }
            case 7:
                {
                    Status status = ParcelHelper.read(data, Status.CREATOR);
                    GoogleSignInAccount account = ParcelHelper.read(data, GoogleSignInAccount.CREATOR);
                    break;
                }
            case 8:
                onAccountAccessRequest(ParcelHelper.read(data, AccountAccessRequest.CREATOR));
                break;
            case 9:
                {
                    SignInReply signInReply = ParcelHelper.read(data, SignInReply.CREATOR);
                    break;
                }
            // Unrecognized codes return false and leave the reply unwritten.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
