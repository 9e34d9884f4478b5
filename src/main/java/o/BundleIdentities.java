/*
 * Measures a Bundle's parceled byte size, overall and per key. of() removes the caller's keys one
 * at a time and reparcels after each removal. It then puts all entries back from a copy and
 * returns one BundleIdentity for the bundle, with a child per key.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public final class BundleIdentities
{
    // Each entry is sized by how much the parceled bundle shrinks when it is removed
    public static final BundleIdentity of(final Bundle bundle) {
        final ArrayList list = new ArrayList(bundle.size());
        final Bundle bundle2 = new Bundle(bundle);
        try {
            int n = parcelSize(bundle);
            for (final String s : bundle2.keySet()) {
                bundle.remove(s);
                final int parcelSize = parcelSize(bundle);
                // E.g. 300 bytes before the removal and 260 after gives that key 40.
                final int n2 = n - parcelSize;
                list.add(new BundleIdentity(s, n2, ChildLists.NONE));
                n = parcelSize;
            }
        }
        finally {
            bundle.putAll(bundle2);
        }
        return new BundleIdentity("Bundle" + System.identityHashCode(bundle), parcelSize(bundle), list);
    }
    
    private static int parcelSize(final Bundle bundle) {
        final Parcel obtain = Parcel.obtain();
        try {
            obtain.writeBundle(bundle);
            return obtain.dataSize();
        }
        finally {
            obtain.recycle();
        }
    }
}
