/*
 * Time bound holding a single long; it passes isAtOrAfter when the given time is not earlier than
 * the stored one. It writes only that long to a Parcel, and CREATOR reads it back. Equality and
 * hash depend on the timestamp alone.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimestampToken implements Constraints.TimestampCheck {

    public static final Parcelable.Creator<TimestampToken> CREATOR = new Parcelable.Creator<TimestampToken>() {
        @Override
        public final TimestampToken createFromParcel(Parcel parcel) {
            // Reads exactly the one long that writeToParcel writes, so the two must stay in step
            // if fields are added.
            return new TimestampToken(parcel.readLong(), (byte) 0);
        }

        @Override
        public final TimestampToken[] newArray(int size) {
            return new TimestampToken[size];
        }
    };

    private final long timestamp;

    @Override
    public final boolean isAtOrAfter(long now) {
        // Example: with a timestamp of 1000, a now of 1000 gives true and 999 gives false.
        return now >= timestamp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeLong(this.timestamp);
    }

    @Override
    public final boolean equals(Object cal) {
        if (this == cal) {
            return true;
        }
        if (!(cal instanceof TimestampToken)) {
            return false;
        }
        TimestampToken other = (TimestampToken) cal;
        return (this.timestamp == other.timestamp && true);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding the boxed timestamp, so equal timestamps hash
        // equally.
        return Arrays.hashCode(new Object[]{timestamp});
    }

    /**
     * The byte argument is ignored; this constructor only delegates and is the one CREATOR uses.
     */
    TimestampToken(long timestamp, byte unused) {
        this(timestamp);
    }

    TimestampToken(long timestamp) {
        this.timestamp = timestamp;
    }
}
