/*
 * Checked exception carrying a message, which is passed to NullChecks after the superclass
 * constructor.
 */
package o;

public final class TranslateException extends Exception {
    public TranslateException(String str) {
        super(str);
        NullChecks.checkParameter(str, "");
    }
}
