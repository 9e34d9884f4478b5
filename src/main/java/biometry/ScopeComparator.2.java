package biometry;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by URI string; a non-Scope argument throws ClassCastException.
 */
public final class ScopeComparator implements Comparator {
  @Override
  public final int compare(Object paramObject1, Object paramObject2) {
    Scope paramScope1 = (Scope) paramObject1;
    Scope paramScope2 = (Scope) paramObject2;
    return paramScope1.getScopeUri().compareTo(paramScope2.getScopeUri());
  }
}
