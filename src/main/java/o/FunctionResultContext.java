package o;

public interface FunctionResultContext {
    /**
     * The callback may be typed for CardTerminals or any supertype.
     */
    void schedule(long delay, Callback<? super CardTerminals> callback);
}
