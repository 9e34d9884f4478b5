package support;

/** An opaque value of the code-hiding machinery (see SeedSource). */
public final class NoiseSource {
    public static final class Generator {
        public static int next() {
            return SeedSource.next();
        }
    }
}
