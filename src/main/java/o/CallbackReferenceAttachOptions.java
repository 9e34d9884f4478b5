/*
 * Declares a package-private subclass of convertArgument that has only an empty constructor.
 */
package o;

class CallbackReferenceAttachOptions extends convertArgument {
    public CallbackReferenceAttachOptions() {
    }
}
