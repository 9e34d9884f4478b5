/*
 * Immutable value holding three long timestamps, with equality and hashing based on exactly those
 * three values.
 */
package o;

final class StartupTime extends AbstractStartupTime
{
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;
    
    StartupTime(final long epochMillis, final long elapsedRealtime, final long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }
    
    @Override
    public final long getEpochMillis() {
        return this.epochMillis;
    }
    
    @Override
    public final long getElapsedRealtime() {
        return this.elapsedRealtime;
    }
    
    @Override
    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }
    
    @Override
    public final String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so an instance of another AbstractStartupTime subclass
        // with the same three values counts as equal.
        if (o instanceof AbstractStartupTime) {
            final AbstractStartupTime other = (AbstractStartupTime)o;
            return this.epochMillis == other.getEpochMillis() && this.elapsedRealtime == other.getElapsedRealtime() && this.uptimeMillis == other.getUptimeMillis();
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final long epochMillis = this.epochMillis;
        // Each long is folded to int by XOR of its high and low halves, as Long.hashCode does; for
        // example 0x1_00000002 becomes 1 ^ 2 = 3.
        final int n = (int)(epochMillis ^ epochMillis >>> 32);
        final long elapsedRealtime = this.elapsedRealtime;
        final int n2 = (int)(elapsedRealtime ^ elapsedRealtime >>> 32);
        final long uptimeMillis = this.uptimeMillis;
        // XORs the first folded value with 0xF4243, which is 1000003, then twice multiplies by
        // 1000003 and XORs in the next folded value.
        return ((n ^ 0xF4243) * 1000003 ^ n2) * 1000003 ^ (int)(uptimeMillis >>> 32 ^ uptimeMillis);
    }
}
