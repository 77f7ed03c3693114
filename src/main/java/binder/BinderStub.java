/*
 * Base for receiving binder objects. The constructor registers this object for its descriptor, so
 * an in-process queryLocalInterface for that descriptor returns it. onTransact screens every
 * incoming call before the subclass's dispatchTransaction reads the arguments and writes the
 * reply. It is final, so a subclass cannot skip the token check. SignInServiceStandIn extends it
 * to receive what a BinderProxy sends.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local Binder for one interface descriptor that hands each call to its subclass.
 */
public abstract class BinderStub extends Binder implements IInterface {

    private final String descriptor;

    /**
     * Attaches this object as the local interface for the descriptor.
     */
    protected BinderStub(final String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Framework codes, such as INTERFACE_TRANSACTION, go to Binder; call codes must carry the
     * interface token before they reach dispatchTransaction.
     */
    @Override
    protected final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        // Codes outside the call range carry no interface token and are answered by Binder itself.
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when data does not start with this
        // descriptor's token. It also moves past the token, so dispatchTransaction starts reading
        // at the first argument.
        data.enforceInterface(descriptor);
        return dispatchTransaction(code, data, reply, flags);
    }

    /**
     * Reads one call and writes its reply; false reports an unknown code.
     */
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException;
}
