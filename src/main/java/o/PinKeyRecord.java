/*
 * Value object holding two KeyEntry objects and a KeyInfo. equals and hashCode cover all three
 * fields and accept nulls. toString shows only the info's code. A static helper returns the
 * process uid.
 */
package o;

import android.os.Process;

import java.util.Objects;

final class PinKeyRecord {
    public static int cachedUid;
    public static int callCount;
    final KeyEntry first;
    final KeyEntry second;
    final KeyInfo info;

    PinKeyRecord(KeyEntry first, KeyEntry second, KeyInfo info) {
        this.first = first;
        this.second = second;
        this.info = info;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
        // A null info prints as "null"; otherwise the output looks like "[ a , b : 5 ]".
        Object obj = this.info == null ? "null" : Integer.valueOf(this.info.code);
        return append.append(obj).append(" ]").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PinKeyRecord)) {
            return false;
        }
        PinKeyRecord pinKeyRecord = (PinKeyRecord) obj;
        if (Objects.equals(this.first, pinKeyRecord.first) && Objects.equals(this.second, pinKeyRecord.second) && Objects.equals(this.info, pinKeyRecord.info)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash the same when first and second are swapped; equals still tells such
        // records apart.
        return (Objects.hashCode(this.first) ^ Objects.hashCode(this.second)) ^ Objects.hashCode(this.info);
    }

    public static int currentUid() {
        // Process.myUid is read on the first call and every 6257029th call; all other calls return
        // the cached value.
        if (callCount++ % 6257029 != 0) {
            return cachedUid;
        }
        cachedUid = Process.myUid();
        return cachedUid;
    }
}
