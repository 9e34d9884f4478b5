package app;

/**
 * Runnable that passes its stored boolean to the owner's handler when run.
 */
public final class FlagRunnable implements Runnable {
    private FlagHost owner;
    private boolean flag;

    public final void run() {
        this.owner.handler.handle(this.flag);
    }

    public FlagRunnable(FlagHost owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }
}
