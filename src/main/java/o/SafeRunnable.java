/*
 * Runs a wrapped Runnable, reporting any Exception to ErrorTracker so it does not escape.
 * elapsedCpuTime caches the process CPU time as an int, refreshing it on the first call and
 * whenever its call counter is a multiple of the divisor.
 */
package o;

public final class SafeRunnable implements Runnable {

    public static int cpuTime;
    public static int callCount;

    private SafeExecutor owner;
    private Runnable runnable;

    SafeRunnable(SafeExecutor owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            ErrorTracker.onError();
        }
    }

    public static int elapsedCpuTime() {
        int m = callCount % 9076222;
        callCount += 1;
        if (m != 0) {
            return cpuTime;
        }
        return cpuTime = (int) android.os.Process.getElapsedCpuTime();
    }
}
