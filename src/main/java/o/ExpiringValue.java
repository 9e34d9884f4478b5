/*
 * Immutable holder of a name, an expiry value and a required source, read back through the three
 * accessors that override intercepted.
 */
package o;

public final class ExpiringValue extends intercepted {
    private final String name;
    private final long expiry;
    private final r8lambda7U8edRDi4Ss8BZ51OM_OaHqYgU4 source;

    @Override
    public final long RemoteActionCompatParcelizer() {
        return this.expiry;
    }

    @Override
    public final readResolve IconCompatParcelizer() {
        String str = this.name;
        // A null name yields null without calling readResolve.read_3.write.
        return str != null ? readResolve.read_3.write(str) : null;
    }

    @Override
    public final r8lambda7U8edRDi4Ss8BZ51OM_OaHqYgU4 write() {
        return this.source;
    }

    public ExpiringValue(String name, long expiry, r8lambda7U8edRDi4Ss8BZ51OM_OaHqYgU4 source) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(source, "");
        this.name = name;
        this.expiry = expiry;
        this.source = source;
    }
}
