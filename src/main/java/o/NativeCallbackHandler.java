/*
 * Final subclass of CallbackReferenceNativeFunctionHandler that adds no members.
 */
package o;

public final class NativeCallbackHandler extends CallbackReferenceNativeFunctionHandler {
}
