/*
 * Marker interface: any implementing type must also be Parcelable; it adds no members.
 */
package o;

import android.os.Parcelable;

public interface FirebaseMessagingKtxRegistrar extends Parcelable {
}
