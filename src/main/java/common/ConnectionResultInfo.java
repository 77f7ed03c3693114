package common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of a connection to the service, as a status code.
 */
public final class ConnectionResultInfo implements Parcelable {

    public static final Creator<ConnectionResultInfo> CREATOR = new Creator<ConnectionResultInfo>() {
        @Override
        public ConnectionResultInfo createFromParcel(final Parcel source) {
            return new ConnectionResultInfo(source.readInt());
        }

        @Override
        public ConnectionResultInfo[] newArray(final int size) {
            return new ConnectionResultInfo[size];
        }
    };

    private final int statusCode;

    private ConnectionResultInfo(final int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(statusCode);
    }
}
