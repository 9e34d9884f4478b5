/*
 * Declares a parameterless unit of work whose subclasses supply the body of run.
 */
package o;

public abstract class Action {
    public abstract void run();
}
