package o;

public interface ValueProvider<T> {
    public T get();
}
