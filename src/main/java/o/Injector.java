/*
 * Injects into a target of type T. The factory's create seeds the instance first and then builds,
 * so build can rely on the seeded value.
 */
package o;

public interface Injector<T> {
    void inject(T t);

    abstract class BaseFactory<T> implements Factory<T> {
        public static int counter;
        public static int seed;

        public abstract Injector<T> build();

        public abstract void seedInstance(T t);

        @Override
        public final Injector<T> create(T t) {
            seedInstance(t);
            return build();
        }

        /**
         * Caches the process start uptime, refreshed when the counter is a multiple of 6983991,
         * starting with call zero.
         */
        public static int nextSeed() {
            int c = counter;
            if (c % 6983991 == 0) {
                seed = (int) android.os.Process.getStartUptimeMillis();
            }
            counter++;
            return seed;
        }
    }

    interface Factory<T> {
        Injector<T> create(T t);
    }
}
