/*
 * Parcelable that carries one account name. writeToParcel writes only that string, and CREATOR
 * reads it back with readString, so both sides must stay in step: a new field has to be written
 * and read in the same order in both.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The service's request for access to one account.
 */
public final class AccountAccessRequest implements Parcelable {

    /**
     * Rebuilds the request from a parcel, for example through ParcelHelper.read after its presence
     * int. A name written as null reads back as null.
     */
    public static final Creator<AccountAccessRequest> CREATOR = new Creator<AccountAccessRequest>() {
        @Override
        public AccountAccessRequest createFromParcel(final Parcel source) {
            return new AccountAccessRequest(source.readString());
        }

        @Override
        public AccountAccessRequest[] newArray(final int size) {
            return new AccountAccessRequest[size];
        }
    };

    private final String accountName;

    public AccountAccessRequest(final String accountName) {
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
