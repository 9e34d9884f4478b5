/*
 * Runnable that reloads one UpdateState when needed. It calls state.read(0L) when the toggle is
 * on, nothing is pending, and the cached entry for the state's key is missing or stale at the
 * clock's current value. The scheduled flag is checked under the state's lock, so a reload already
 * scheduled is not started again.
 */
package o;

public final class DeferredPinInstaller implements Runnable {
    private UpdateState source;

    public DeferredPinInstaller(UpdateState state) {
        this.source = state;
    }

    @Override
    public final void run() {
        UpdateState state = this.source;
        if (state.toggle.isOn() && state.pending == null) {
            CacheRecords.Entry entry = UpdateState.cacheFor(state.owner).lookup(state.cacheKey(), KeyCodec.read(state.keySource));
            if (entry == null || entry.isStale(state.clock.write())) {
                synchronized (state) {
                    if (!state.scheduled) {
                        state.read(0L);
                    }
                }
            }
        }
    }
}
