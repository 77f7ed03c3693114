/*
 * Parcelable holding one int status code, written with writeInt and read back with readInt in
 * CREATOR. Its parcel form is the same as SignInReply's, a single int, and it likewise has no
 * getter for the code.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of a sign-in, as a status code.
 */
public final class SignInResultData implements Parcelable {

    public static final Creator<SignInResultData> CREATOR = new Creator<SignInResultData>() {
        @Override
        public SignInResultData createFromParcel(final Parcel source) {
            return new SignInResultData(source.readInt());
        }

        @Override
        public SignInResultData[] newArray(final int size) {
            return new SignInResultData[size];
        }
    };

    private final int statusCode;

    /**
     * Private, so within this class only CREATOR makes instances, each from a parcel.
     */
    private SignInResultData(final int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must mirror CREATOR: one int and nothing else.
        dest.writeInt(statusCode);
    }
}
