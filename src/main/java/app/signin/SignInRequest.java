/*
 * Parcelable that carries the account name to sign in. writeToParcel writes only that string, and
 * CREATOR reads it back with readString. A field added later must be written and read in the same
 * order on both sides. SignInServiceStandIn reads it with ParcelHelper.read, so it travels behind
 * a presence int.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to sign in one account.
 */
public final class SignInRequest implements Parcelable {

    /**
     * Reads exactly one string. A name written as null reads back as null, so getAccountName can
     * return null.
     */
    public static final Creator<SignInRequest> CREATOR = new Creator<SignInRequest>() {
        @Override
        public SignInRequest createFromParcel(final Parcel source) {
            return new SignInRequest(source.readString());
        }

        @Override
        public SignInRequest[] newArray(final int size) {
            return new SignInRequest[size];
        }
    };

    private final String accountName;

    public SignInRequest(final String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(accountName);
    }
}
