package o;

import kotlin.Unit;

public interface FunctionResultContext {
    /**
     * The callback may be typed for Unit or any supertype.
     */
    void schedule(long delay, Callback<? super Unit> callback);
}
