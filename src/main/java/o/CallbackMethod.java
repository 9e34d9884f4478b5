/*
 * Joins CallbackBase and CallbackContract into one type without adding members.
 */
package o;

public interface CallbackMethod<R> extends CallbackBase<R>, CallbackContract<R> {

}
