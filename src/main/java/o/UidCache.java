package o;

public final class UidCache implements ExecutorSupplier {

    public static int cachedUid = 0;
    public static int uidCounter = 0;

    // Reads the uid only once every 8452986 calls and returns the cached value otherwise.
    public static int uid() {
        int counter = uidCounter;
        int rem = counter % 8452986;
        uidCounter = (counter + 1);
        if (rem != 0) {
            return cachedUid;
        }
        // The first call, with the counter at zero, always reads the real uid.
        int uid = android.os.Process.myUid();
        cachedUid = uid;
        return uid;
    }

    @Override
    public final Object get() {
        // Nothing is cached here; each get returns whatever the registrar call yields.
        return com.google.firebase.concurrent.ExecutorsRegistrar.MediaMetadataCompat();
    }
}
