package o;

public interface ErrorListener {

    // Runs the setup once, when the interface is initialised.
    boolean initialized = initialize();

    /**
     * The return value only serves to initialise the field. The real work is the constructor call.
     */
    static boolean initialize() {
        new ListenerSetup.Initializer();
        return true;
    }

    void onError(Throwable throwable);
}
