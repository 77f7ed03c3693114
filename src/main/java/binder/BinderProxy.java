/*
 * Base for caller-side binder proxies. A subclass takes a parcel from obtainData, already headed
 * by the descriptor's token, writes its arguments after it, and passes it to sendTransaction. That
 * call sends the parcel and recycles it. The token must come first because a BinderStub receiver
 * checks it with enforceInterface before reading any argument.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller's side of a remote interface: writes calls for one descriptor and sends them.
 */
public abstract class BinderProxy {

    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Gives a new Parcel that starts with the interface token.
     */
    protected final Parcel obtainData() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call, rethrows an exception written in the reply and recycles both parcels.
     */
    protected final void sendTransaction(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that waits for the reply instead of a one-way call.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling happens even when transact or readException throws. The caller must not
            // touch data after sendTransaction, because the parcel has gone back to the pool.
            reply.recycle();
            data.recycle();
        }
    }
}
