/*
 * Declares a final subclass of addCallbackToArray that adds no members of its own.
 */
package o;

public final class CallbackReference extends addCallbackToArray {
}
