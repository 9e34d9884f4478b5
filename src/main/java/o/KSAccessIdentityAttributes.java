/*
 * Contract for building an ExecutorService whose threads come from the supplied ThreadFactory.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface KSAccessIdentityAttributes
{
    ExecutorService newExecutor(ThreadFactory threadFactory);
}
