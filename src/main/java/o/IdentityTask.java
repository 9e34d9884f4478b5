/*
 * A Runnable that loads a string from its StringSource and completes the ResultHolder's completion
 * with it. If load or setResult throws an Exception, that exception goes to setException instead.
 */
package o;

public final class IdentityTask implements Runnable {
    private StringSource pinsSource;
    private ResultHolder wallet;

    public static int counter = 0;
    public static int cachedTotalMemory = 0;

    public IdentityTask(StringSource pinsSource, ResultHolder wallet) {
        this.pinsSource = pinsSource;
        this.wallet = wallet;
    }

    @Override
    public final void run() {

        StringSource currentSource = pinsSource;




        ResultHolder currentTask = wallet;

        try
        {


            String accessToken = currentSource.load();

            currentTask.completion.setResult(accessToken);
        }
        catch (Exception e)
        {
            // Only Exception subclasses are caught; an Error thrown by load leaves run() and never
            // reaches completion.
            currentTask.completion.setException(e);
        }
    }

    /**
     * Re-reads Runtime.totalMemory on the first call and every 6621258th call after, narrowing it
     * to int; other calls return the cached value.
     */
    public static int totalMemory() {
        int i = counter;
        int slide = i % 6621258;
        counter++;
        if (slide == 0) {
            cachedTotalMemory = ((int) Runtime.getRuntime().totalMemory());
            return cachedTotalMemory;
        } else {
            return cachedTotalMemory;
        }
    }
}
