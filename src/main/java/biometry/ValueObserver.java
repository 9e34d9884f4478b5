package biometry;

public interface ValueObserver extends androidx.lifecycle.Observer<Object> {
}
