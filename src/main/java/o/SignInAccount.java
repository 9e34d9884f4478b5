/*
 * Immutable holder of three optional strings, with a shared EMPTY instance whose fields are all
 * null.
 */
package o;

public final class SignInAccount
{
    public static final SignInAccount EMPTY;
    public final String alias;
    public final String label;
    public final String name;
    
    public SignInAccount() {
        this(null, null, null);
    }
    
    /**
     * Arguments come in the order name, alias, label, not the order the fields are declared in.
     */
    public SignInAccount(final String name, final String alias, final String label) {
        this.name = name;
        this.alias = alias;
        this.label = label;
    }
    
    static {
        EMPTY = new SignInAccount();
    }
}
