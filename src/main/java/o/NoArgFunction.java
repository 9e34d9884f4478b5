/*
 * Function type whose invoke method takes no arguments and returns R.
 */
package o;

public interface NoArgFunction<R> extends FunctionType<R> {
    R invoke();
}
