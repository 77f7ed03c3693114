/*
 * A nullable parcelable is written as an int flag, 0 for null and 1 for present, followed by the
 * object's own fields. read undoes this, so writeParcelable on one side must pair with read and
 * the matching CREATOR on the other.
 */
package binder;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes parcelables behind a presence int (0 for null), and binders.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    public static <T> T read(final Parcel parcel, final Parcelable.Creator<T> creator) {
        // Any non-zero flag counts as present, and the creator then reads the fields that follow.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(final Parcel parcel, final Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(final Parcel parcel, final IInterface value) {
        // A null interface becomes a null binder, which readStrongBinder on the other side gives
        // back as null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
