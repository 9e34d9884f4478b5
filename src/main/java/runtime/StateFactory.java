package runtime;

/** The runtime integrity state: see guard.IntegrityState. */
public final class StateFactory extends guard.IntegrityState {
}
