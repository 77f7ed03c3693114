/*
 * Checks the sign-in binder round trip and the callbacks binder directly. The binders are local
 * objects, so transact runs the receiving code on the test thread, and results can be asserted
 * right after each call.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import binder.ParcelHelper;
import signin.SignInServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** Keeps what onAccountAccessRequest receives. */
    private static final class Received extends SignInCallbacksStub {
        /**
         * Stays null until onAccountAccessRequest is called, which lets a test tell whether any
         * call reached it.
         */
        AccountAccessRequest request;

        @Override
        public void onAccountAccessRequest(final AccountAccessRequest request) {
            this.request = request;
        }
    }

    @Test
    public void signInReachesTheCallbacksWithTheAccount() throws RemoteException {
        final Received callbacks = new Received();
        new SignInServiceProxy(new SignInServiceStandIn()).signIn(new SignInRequest("reader@example.com"), callbacks);
        // The account name has to survive four steps: the request parcel, SignInServiceStandIn's
        // read, a new AccountAccessRequest, and the call back through transaction 8.
        assertEquals("reader@example.com", callbacks.request.getAccountName());
    }

    @Test
    public void callbacksAnswerCodesTheyOnlyReadAndRefuseUnknownOnes() throws RemoteException {
        final Received callbacks = new Received();
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        // Heads the call with the callbacks' own descriptor, as BinderProxy.obtainData does.
        data.writeInterfaceToken(callbacks.getInterfaceDescriptor());
        // Written behind presence int 1, in the form ParcelHelper.read expects.
        ParcelHelper.writeParcelable(data, new Status(8));
        assertTrue(callbacks.transact(4, data, reply, 0));
        // Position equal to size means the handler for code 4 read the whole Status and left
        // nothing unread.
        assertEquals(data.dataSize(), data.dataPosition());
        assertTrue(reply.dataSize() > 0);
        // A non-empty reply whose readException returns normally shows the handler wrote a header
        // reporting no exception.
        reply.readException();

        final Parcel unknown = Parcel.obtain();
        final Parcel noReply = Parcel.obtain();
        unknown.writeInterfaceToken(callbacks.getInterfaceDescriptor());
        // Code 5 must be refused: transact returns false and nothing is written into the reply.
        assertFalse(callbacks.transact(5, unknown, noReply, 0));
        assertEquals(0, noReply.dataSize());
        // Neither code may reach onAccountAccessRequest.
        assertNull(callbacks.request);
    }
}
