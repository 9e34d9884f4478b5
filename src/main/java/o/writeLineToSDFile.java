package o;

/**
 * Generic interface whose nested Listener has one no-argument onChanged callback.
 */
public interface writeLineToSDFile<T> {

    public interface Listener<T> {
        void onChanged();
    }
}
