/*
 * Single-method lookup from a hint-keyed argument map to a LookupResult.
 */
package o;

import java.util.Map;

public interface IdentityAgentLookup {
  LookupResult lookup(Map<LookupHint, ?> args);
}
