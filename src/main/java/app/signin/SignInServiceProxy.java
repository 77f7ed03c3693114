/*
 * Client-side proxy that sends a sign-in request, together with a callbacks binder, to the remote
 * service as transaction code 12.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.ParcelHelper;

public final class SignInServiceProxy extends BinderProxy {
    public SignInServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(final SignInRequest signInRequest, final SignInCallbacks signInCallbacks) throws RemoteException {
        final Parcel data = obtainData();
        // The remote side reads in write order: the request first, then the callbacks binder.
        ParcelHelper.writeParcelable(data, signInRequest);
        ParcelHelper.writeBinder(data, signInCallbacks);
        sendTransaction(12, data);
    }
}
