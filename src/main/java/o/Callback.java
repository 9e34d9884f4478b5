/*
 * Adapts a subclass-supplied java.util.Random to the parent's random-bits interface, and nests a
 * marker interface and a two-callback listener with a shared no-op instance.
 */
package o;

import java.util.Random;

public abstract class Callback extends string {
    public abstract Random random();

    // Returns the upper bitCount bits of a random int, or 0 when bitCount is 0.
    @Override
    public final int read(int bitCount) {
        // The mask -bitCount >> 31 is all ones for positive bitCount and zero for 0, and Java
        // treats the shift by 32 as a shift by 0. For bitCount 8 the shift is 24, which gives
        // 0..255.
        return -bitCount >> 31 & random().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        return random().nextInt();
    }

    public interface Method extends CallbackMethod {
    }

    public interface Listener<T> {

        /**
         * Shared listener that ignores both success and error and can stand in wherever a Listener
         * is required.
         */
        final static Listener NOOP = new NoOp();

        void onSuccess();

        void onError(Exception exception);

        final class NoOp implements Listener<Object> {

            private NoOp() {}

            @Override
            public final void onSuccess() {}

            @Override
            public final void onError(Exception exception) {}

        }
    }
}
