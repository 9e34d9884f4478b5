package o;

/** A LiveData observer (androidx.lifecycle.Observer) under the name its callers use. */
public interface performLowMemory<T> extends androidx.lifecycle.Observer<T> {
}
