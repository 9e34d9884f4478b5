/*
 * Declares an empty marker interface that extends Android's binder IInterface.
 */
package o;

import android.os.IInterface;

public interface ComponentRegistrar extends IInterface {
}
