package biometry;

/**
 * Alternates the characters of two strings; the first may be at most one
 * character longer than the second.
 */
public final class StringInterleaver {

    /**
     * Example: "ace" and "bd" give "abcde"; val1 may carry the single unpaired last character.
     */
    static String interleave(String val1, String val2) {
        if (val1.length() < val2.length() ||
            val1.length() - val2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(val1.length() + val2.length());

        for (int i = 0; i < val1.length(); ++i) {
            sb.append(val1.charAt(i));
            // Skips the partner when val1 is one longer.
            if (val2.length() > i) {
                sb.append(val2.charAt(i));
            }
        }
        return sb.toString();
    }
}
