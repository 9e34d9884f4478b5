/*
 * Runnable that captures a host and a boolean when constructed and, when run, forwards that
 * boolean to the host's callback through onFlagChanged.
 */
package app;

public final class FlagChangeDispatch implements Runnable {
    private FlagHost host;
    private boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        FlagHost flagHost = this.host;
        boolean value = this.flag;
        flagHost.callback.onFlagChanged(value);
    }

    public FlagChangeDispatch(FlagHost flagHost, boolean value) {
        this.host = flagHost;
        this.flag = value;
    }
}
