/*
 * Checks a log tag before storing it: null throws NullPointerException and more than 23 characters
 * throws IllegalArgumentException.
 */
package o;

public final class FirebaseCommonRegistrar {
    private final String fallbackTag;
    private final String tag;

    public FirebaseCommonRegistrar(String str) {
        // The byte argument only selects the private constructor.
        this(str, (byte) 0);
    }

    private FirebaseCommonRegistrar(String str, byte b) {
        if (str == null) {
            throw new NullPointerException("log tag cannot be null");
        }
        Object[] objArr = new Object[]{str, Integer.valueOf(23)};
        // Example: a 24-character tag throws, and a 23-character tag is accepted.
        if (str.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
        }
        this.tag = str;
        this.fallbackTag = null;
    }
}
