package o;

public final class writeData implements displayFingerprintDialog {
    public static int sampleCounter;
    public static int startUptimeSample;

    // Re-reads the process start uptime once every 5988344 calls and returns the cached value otherwise.
    public static int sampleStartUptime() {
        int count = sampleCounter;
        // Count 0 reads, so the first call always samples the start uptime.
        int remainder = count % 5988344;
        sampleCounter = count + 1;
        if (remainder != 0) {
            return startUptimeSample;
        }
        // getStartUptimeMillis returns a long, and the int cast keeps its low 32 bits.
        return startUptimeSample = (int) android.os.Process.getStartUptimeMillis();
    }

    @Override // o.displayFingerprintDialog
    public final Object create(access802 container) {
        return com.google.firebase.installations.FirebaseInstallationsRegistrar.write(container);
    }
}
