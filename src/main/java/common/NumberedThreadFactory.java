/*
 * Creates threads from the default factory that run their tasks through PriorityRunnable and carry
 * numbered names.
 */
package common;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    private final AtomicInteger counter;
    private final ThreadFactory delegate;
    private final String namePrefix;

    public NumberedThreadFactory(String str) {
        this.counter = new AtomicInteger();
        this.delegate = Executors.defaultThreadFactory();
        this.namePrefix = str;
    }

    @Override 
    public final Thread newThread(Runnable r) {
        Thread thread = this.delegate.newThread(new PriorityRunnable(r, 0));
        // The atomic counter gives each thread a distinct number from 0, even under concurrent
        // calls, so prefix "io" yields io[0], io[1] and so on.
        int andIncrement = this.counter.getAndIncrement();
        StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        sb.append("[");
        sb.append(andIncrement);
        sb.append("]");
        thread.setName(sb.toString());
        return thread;
    }
}
