/*
 * Wraps a Play services Status by passing it unchanged to StatusWrapper.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class StatusHolder extends StatusWrapper {
  public StatusHolder(Status status) {
    super(status);
  }
}
