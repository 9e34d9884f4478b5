/*
 * A binder interface with one call that passes a registrar and service callbacks.
 */
package o;

import android.os.IInterface;

public interface FirebaseCommonLegacyRegistrar extends IInterface {
    void notifyCallback(FirebaseInstallationsRegistrar firebaseInstallationsRegistrar, FabTransformationScrimBehavior serviceCallbacks);
}
