/*
 * Chooses the runtime once, at class load. The constructor tries to open Lookup's private (Class,
 * int) constructor. invokeDefault then uses it, when it was found, to build a lookup for the
 * declaring class, or falls back to MethodHandles.lookup(), and calls a default method on the
 * given object through unreflectSpecial. Android24 turns lookup on only at SDK 24 or higher,
 * refuses default-method calls below Android O, and supplies an executor that posts to the main
 * looper.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * The runtime the code runs on: Android (Dalvik) or a plain JVM.
 */
public class Platform {
    /**
     * A missing property yields null, which does not equal "Dalvik", so the base Platform is
     * chosen.
     */
    private static final Platform PLATFORM = "Dalvik".equals(System.getProperty("java.vm.name")) ? new Android24() : new Platform(true);

    public final boolean supportsLookup;
    @Nullable
    private final Constructor<Lookup> lookupConstructor;

    public static Platform get() {
        return PLATFORM;
    }

    Platform(boolean supportsLookup) {
        this.supportsLookup = supportsLookup;

        // Use the private Lookup constructor when it is available.
        Constructor<Lookup> lookupConstructor = null;
        if (supportsLookup) {
            try {
                lookupConstructor = Lookup.class.getDeclaredConstructor(Class.class, int.class);
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
            }
        }
        // Stays null when lookup support is off or the constructor lookup failed, which sends
        // invokeDefault to the public lookup.
        this.lookupConstructor = lookupConstructor;
    }

    @Nullable
    Object invokeDefault(Method method, Class<?> declaringClass, Object object, @Nullable Object... args) throws Throwable {
        Lookup lookup = lookupConstructor != null ? lookupConstructor.newInstance(declaringClass, -1 // Trusted.
                ) : MethodHandles.lookup();

        // Binds the receiver first, so args hold only the method's own parameters.
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }

    @Nullable
    public Executor callbackExecutor() {
        // The base platform supplies no callback executor, so callers get null on a plain JVM.
        return null;
    }

    static final class Android24 extends Platform {
        Android24() {
            super(Build.VERSION.SDK_INT >= 24);
        }

        @Override
        public final Executor callbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        @Nullable
        final Object invokeDefault(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return super.invokeDefault(method, declaringClass, object, args);
            }
            // SDK 24 and 25 reach this point, since O is API 26.
            throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
        }

        static final class MainThreadExecutor implements Executor {

            /**
             * Bound to the main looper, so every posted runnable runs on the main thread.
             */
            private final Handler handler = new Handler(Looper.getMainLooper());
            public static int freeMemory;
            public static int counter;

            @Override
            public final void execute(Runnable r) {
                handler.post(r);
            }

            // Returns the runtime's free memory, refreshed once every 5,805,446 calls.
            public static int freeMemoryCached() {
                // The first call (counter 0) reads freeMemory; the long is narrowed to int before
                // it is stored.
                final int cacheId = counter++ % 5_805_446;
                return (cacheId != 0) ? freeMemory : (freeMemory = (int) Runtime.getRuntime().freeMemory());
            }
        }
    }

}
