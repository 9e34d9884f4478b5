/*
 * Holds one Verifier, created during class initialization by casting a new PBBiometryVerifyConfig
 * to Verifier. If the cast fails and the two classes come from different class loaders, a
 * ClassNotFoundException naming both loaders is raised instead. Any failure leaves initialization
 * through rethrow, unchecked.
 */
package o;

public final class VerifierHolder {
    public static final Verifier verifier;

    static {
        try {
            PBBiometryVerifyConfig config = new PBBiometryVerifyConfig();
            Verifier instance;
            try {
                instance = (Verifier) config;
            } catch (ClassCastException e) {
                ClassLoader instanceLoader = config.getClass().getClassLoader();
                ClassLoader baseLoader = Verifier.class.getClassLoader();
                if (!EqualityUtils.areEqual(instanceLoader, baseLoader)) {
                    throw new ClassNotFoundException(new StringBuilder("Instance class was loaded from a different classloader: ")
                            .append(instanceLoader).append(", base type classloader: ").append(baseLoader).toString(),
                            e);
                }
                // With the same loader, the original ClassCastException propagates unchanged.
                throw e;
            }
            verifier = instance;
        } catch (Throwable thrown) {
            // Using throw here tells the compiler the initializer cannot complete without
            // assigning the final field verifier.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
