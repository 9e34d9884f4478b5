package o;

public final class InterpolatorNames {

    private String name = "identity";

    // An instance is created once when the class is loaded.
    static {
        new InterpolatorNames();
    }

    /**
     * toString always returns "identity", which is not an entry in NAMES.
     */
    public static String[] NAMES = { "standard", "accelerate", "decelerate", "linear" };

    @Override
    public String toString() {
        return name;
    }
}
