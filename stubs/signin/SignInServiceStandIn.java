// Stand-in for Google Play services' sign-in service, which is not rebuilt here. On transaction 12
// it reads the SignInRequest and then the callbacks binder, and calls the callbacks back with
// transaction 8, an AccountAccessRequest for the account name that the request carries.
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.signin.AccountAccessRequest;
import app.signin.SignInRequest;
import binder.BinderProxy;
import binder.BinderStub;
import binder.ParcelHelper;

public final class SignInServiceStandIn extends BinderStub {

    public SignInServiceStandIn() {
        super("com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        if (code != 12) {
            return false;
        }
        final SignInRequest request = ParcelHelper.read(data, SignInRequest.CREATOR);
        new CallbacksProxy(data.readStrongBinder()).onAccountAccessRequest(
                new AccountAccessRequest(request.getAccountName()));
        reply.writeNoException();
        return true;
    }

    /** Calls the sign-in callbacks back through the project's BinderProxy. */
    private static final class CallbacksProxy extends BinderProxy {

        CallbacksProxy(final IBinder binder) {
            super(binder, "com.google.android.gms.signin.internal.ISignInCallbacks");
        }

        void onAccountAccessRequest(final AccountAccessRequest request) throws RemoteException {
            final Parcel call = obtainData();
            ParcelHelper.writeParcelable(call, request);
            sendTransaction(8, call);
        }
    }
}
