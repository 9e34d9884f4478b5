package biometry;

/** Kotlin's String.equals(other, ignoreCase) under the name MCIWalletPDFViewerMain calls it by. */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
