/*
 * Creates default-factory threads that run their tasks through PriorityRunnable and all share the
 * one given name, with no counter to tell them apart.
 */
package common;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadNameFactory implements ThreadFactory {
    private final ThreadFactory delegate;
    private final String threadName;

    public ThreadNameFactory(String str) {
        this.delegate = Executors.defaultThreadFactory();
        this.threadName = str;
    }

    @Override 
    public final Thread newThread(Runnable r) {
        Thread thread = this.delegate.newThread(new PriorityRunnable(r, 0));
        thread.setName(this.threadName);
        return thread;
    }
}
