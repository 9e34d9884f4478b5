/*
 * Abstract registry whose subclasses accept items together with launch options and can clear them.
 */
package o;

public abstract class StateRegistry<I> {

    public abstract void add (I i, LaunchOptions options);

    public abstract void clear();

}
