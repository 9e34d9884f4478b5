/*
 * Finds every CoroutineExceptionHandler service provider once, at class load, and keeps them in a
 * collection. handleException passes a throwable to the current thread's uncaught-exception
 * handler.
 */
package o;

import java.util.Collection;
import java.util.ServiceLoader;

public final class CoroutineExceptionHandlers {
    private static final Collection<kotlinx.coroutines.CoroutineExceptionHandler> handlers;

    static {
        // Using the handler interface's own class loader finds the providers visible to that
        // loader.
        java.util.Iterator<kotlinx.coroutines.CoroutineExceptionHandler> iterator =
                ServiceLoader.load(
                        kotlinx.coroutines.CoroutineExceptionHandler.class,
                        kotlinx.coroutines.CoroutineExceptionHandler.class.getClassLoader()
                ).iterator();
        // The provider iterator is collected into a list here, once, during class initialization.
        handlers = (Collection) SequenceUtils.toList(SequenceUtils.fromIterator(iterator));
    }

    public static void handleException(Throwable exception) {
        java.lang.Thread thread = java.lang.Thread.currentThread();
        // With no handler set on the thread, Java returns its ThreadGroup, which then acts as the
        // handler.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, exception);
    }

    public static Collection<kotlinx.coroutines.CoroutineExceptionHandler> getHandlers() {
        return handlers;
    }
}
