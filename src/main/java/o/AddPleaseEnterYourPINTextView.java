/*
 * Specializes GenericContract with CreatePINDialogLinearLayout as second type argument, adding
 * nothing.
 */
package o;

public interface AddPleaseEnterYourPINTextView<T> extends GenericContract<T, CreatePINDialogLinearLayout> {
}
