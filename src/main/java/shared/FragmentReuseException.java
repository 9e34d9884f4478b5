/*
 * An exception for reusing a fragment that records the previous ID and builds its message before
 * the superclass constructor runs.
 */
package shared;

public final class FragmentReuseException extends FragmentViolation {
    private final String previousId;

    /**
     * This method is static because it runs inside the super(...) argument. Both inputs pass
     * NullChecks.checkParameter, and it yields "Attempting to reuse fragment <fragment> with
     * previous ID <id>".
     */
    private static String message(FragmentBase fragment, String str) {
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(str, "");
        StringBuilder sb = new StringBuilder("Attempting to reuse fragment ");
        sb.append(fragment);
        sb.append(" with previous ID ");
        sb.append(str);
        return sb.toString();
    }

    public FragmentReuseException(FragmentBase fragment, String str) {
        super(fragment, message(fragment, str));
        this.previousId = str;
    }
}
