/*
 * Builds a fresh ServiceRuntime on every get() from five injected suppliers, two giving TimeSource
 * and one each giving TaskScheduler, BatchUploader and WorkSetup. The only other state is the
 * static counter and cache used by totalMemory, which get() never touches.
 */
package o;

public final class IconTintProvider implements ValueFactory<ServiceRuntime> {
    private final ValueSupplier<TimeSource> firstLayoutSupplier;
    private final ValueSupplier<TimeSource> secondLayoutSupplier;
    private final ValueSupplier<TaskScheduler> colorSupplier;
    private final ValueSupplier<BatchUploader> tintSupplier;
    private final ValueSupplier<WorkSetup> iconSupplier;

    public static int counter = 0;
    public static int cachedTotalMemory = 0;

    public IconTintProvider(
            ValueSupplier<TimeSource> firstLayoutSupplier,
            ValueSupplier<TimeSource> secondLayoutSupplier,
            ValueSupplier<TaskScheduler> colorSupplier,
            ValueSupplier<BatchUploader> tintSupplier,
            ValueSupplier<WorkSetup> iconSupplier) {
        this.firstLayoutSupplier = firstLayoutSupplier;
        this.secondLayoutSupplier = secondLayoutSupplier;
        this.colorSupplier = colorSupplier;
        this.tintSupplier = tintSupplier;
        this.iconSupplier = iconSupplier;
    }

    /** Creates a new {@link ServiceRuntime} from the supplied dependencies. */
    @Override
    public ServiceRuntime get() {
        // Each call asks all five suppliers again in this order and caches nothing, so whether two
        // ServiceRuntime objects share dependencies depends entirely on what the suppliers return.
        TimeSource paymentInfo = firstLayoutSupplier.get();
        TimeSource oauthTokenInfo = secondLayoutSupplier.get();
        TaskScheduler customer = colorSupplier.get();
        BatchUploader address = tintSupplier.get();
        WorkSetup creditCard = iconSupplier.get();
        return new ServiceRuntime(paymentInfo, oauthTokenInfo, customer, address, creditCard);
    }


    /**
     * Reads Runtime.totalMemory only when counter is a multiple of 6589282, which includes the
     * first call at 0, and otherwise returns the cached value. The long result is narrowed to int,
     * keeping only its low 32 bits.
     */
    public static int totalMemory() {
        int i = counter;
        int job = i % 6589282;
        counter++;
        if (job == 0) {
            cachedTotalMemory = ((int) Runtime.getRuntime().totalMemory());
            return cachedTotalMemory;
        } else {
            return cachedTotalMemory;
        }
    }
}
