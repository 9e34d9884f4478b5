/*
 * Runs a Callable or Runnable as a FutureTask while forwarding every dependency, priority,
 * ordering, finished and error call to one delegate object. The delegate is chosen once, in the
 * constructor: the wrapped task itself when PriorityTask.isProperDelegate accepts it, otherwise a
 * fresh PriorityTask, so scheduling state lives on the wrapped task whenever it can carry it.
 */
package o;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class DelegatingFutureTask<V> extends FutureTask<V> implements Dependency, PriorityProvider, Task
{
    private Object delegate;
    
    public DelegatingFutureTask(final Callable<V> callable) {
        super(callable);
        // Uses the wrapped task itself when it implements all task interfaces
        this.delegate = PriorityTask.isProperDelegate(callable) ? ((Dependency)callable) : new PriorityTask();
    }
    
    public DelegatingFutureTask(final Runnable runnable, final V v) {
        super(runnable, v);
        this.delegate = PriorityTask.isProperDelegate(runnable) ? ((Dependency)runnable) : new PriorityTask();
    }
    
    /**
     * Returns the stored delegate cast to whatever T the caller infers; the cast is unchecked, so
     * nothing is verified at this point.
     */
    public <T extends Dependency<Task> & PriorityProvider & Task> T delegate() {
        return (T)this.delegate;
    }
    
    @Override
    public int compareTo(final Object o) {
        return ((PriorityProvider)this.delegate()).compareTo(o);
    }
    
    @Override
    public final Collection<Task> getDependencies() {
        return ((Dependency<Task>)this.delegate()).getDependencies();
    }
    
    @Override
    public final boolean areDependenciesMet() {
        return ((Dependency<Task>)this.delegate()).areDependenciesMet();
    }
    
    @Override
    public final Priority getPriority() {
        return ((PriorityProvider)this.delegate()).getPriority();
    }
    
    @Override
    public final void addDependency(final Object o) {
        // The argument is cast to Task before forwarding, so a non-Task argument throws
        // ClassCastException here.
        final Task task = (Task)o;
        ((Dependency<Task>)this.delegate()).addDependency(task);
    }
    
    @Override
    public final void setFinished(final boolean b) {
        ((Task)this.delegate()).setFinished(b);
    }
    
    @Override
    public final boolean isFinished() {
        return ((Task)this.delegate()).isFinished();
    }
    
    @Override
    public final void setError(final Throwable t) {
        ((Task)this.delegate()).setError(t);
    }
}
