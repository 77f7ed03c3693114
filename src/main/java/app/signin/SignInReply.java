/*
 * Parcelable holding one int status code, written with writeInt and read back with readInt in
 * CREATOR. There is no getter, so the code can only be written back to a parcel.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The service's reply to a sign-in, as a status code.
 */
public final class SignInReply implements Parcelable {

    public static final Creator<SignInReply> CREATOR = new Creator<SignInReply>() {
        @Override
        public SignInReply createFromParcel(final Parcel source) {
            return new SignInReply(source.readInt());
        }

        @Override
        public SignInReply[] newArray(final int size) {
            return new SignInReply[size];
        }
    };

    private final int statusCode;

    /**
     * Private, so within this class only CREATOR makes instances, each from a parcel.
     */
    private SignInReply(final int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must mirror CREATOR: one int and nothing else, or a reader on the other side would
        // misread what follows.
        dest.writeInt(statusCode);
    }
}
