/*
 * Declares one accessor through which an implementer exposes its Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
  Status getStatus();
}
