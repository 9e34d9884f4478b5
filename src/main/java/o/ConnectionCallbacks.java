/*
 * Callbacks for a connection coming up or being suspended.
 */
package o;

import android.os.Bundle;

public interface ConnectionCallbacks {
  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause);
}
