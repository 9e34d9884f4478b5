/*
 * Binder interface with three callbacks, each taking an int code plus a binder, data object or
 * bundle.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface FirebaseInstallationsRegistrar extends IInterface {

    void onCallback(int code, IBinder binder, changeUserPin data);

    void onConnect(int code, IBinder binder, Bundle bundle);

    void onStatus(int code, Bundle bundle);
}
