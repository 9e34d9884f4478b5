/*
 * Decides whether a span of text should be treated as right-to-left, using
 * Character.getDirectionality codes. Each public heuristic is a Resolver. It checks the range,
 * asks a Strategy to classify the span as right-to-left, left-to-right or unknown, and sends
 * unknown or a missing strategy to its fallback. FirstStrong stops at the first strongly
 * directional character, while AnyStrong answers right-to-left as soon as any right-to-left
 * character appears. Fixed supplies a constant fallback, and LocaleDefault takes it from the
 * default locale.
 */
package o;

import java.util.Locale;

public final class CoordinatorLayout
{
    public static final DirectionHeuristic ALWAYS_FALSE;
    public static final DirectionHeuristic ALWAYS_TRUE;
    public static final DirectionHeuristic ANY_STRONG_FALSE;
    public static final DirectionHeuristic FIRST_STRONG_FALSE;
    public static final DirectionHeuristic FIRST_STRONG_TRUE;
    public static final DirectionHeuristic LOCALE_DEFAULT;
    
    static {
        // With no strategy these ignore the text and return their constant once the range checks
        // pass.
        ALWAYS_TRUE = new Fixed(null, true);
        ALWAYS_FALSE = new Fixed(null, false);
        // The boolean is only the fallback for text with no strong character, such as digits and
        // spaces alone.
        FIRST_STRONG_TRUE = new Fixed(FirstStrong.INSTANCE, true);
        FIRST_STRONG_FALSE = new Fixed(FirstStrong.INSTANCE, false);
        // True if any right-to-left character appears, otherwise false whether the text had
        // left-to-right letters or none at all.
        ANY_STRONG_FALSE = new Fixed(AnyStrong.RTL, false);
        LOCALE_DEFAULT = LocaleDefault.INSTANCE;
    }
    
    // Results: 0 = right-to-left, 1 = left-to-right, 2 = unknown.
    static int classifyAny(final int n) {
        // Code 0 is DIRECTIONALITY_LEFT_TO_RIGHT, and codes 1 and 2 are the right-to-left and
        // Arabic right-to-left classes. Everything else, including numbers and whitespace, is
        // unknown.
        if (n == 0) {
            return 1;
        }
        if (n != 1 && n != 2) {
            return 2;
        }
        return 0;
    }
    
    /**
     * Works like classifyAny but also counts embedding and override marks: codes 14 and 15
     * (left-to-right embedding and override) give left-to-right, and 16 and 17 (right-to-left
     * ones) give right-to-left.
     */
    static int classifyFirst(final int n) {
        if (n != 0) {
            if (n != 1 && n != 2) {
                switch (n) {
                    default: {
                        return 2;
                    }
                    case 14:
                    case 15: {
                        return 1;
                    }
                    case 16:
                    case 17: {
                        break;
                    }
                }
            }
            return 0;
        }
        return 1;
    }
    
    static class AnyStrong implements Strategy
    {
        static final AnyStrong RTL;
        private final boolean rtl;
        
        static {
            RTL = new AnyStrong(true);
        }
        
        private AnyStrong(final boolean rtl) {
            this.rtl = rtl;
        }
        
        @Override
        public int resolve(final CharSequence charSequence, int i, final int n) {
            int n2 = 0;
            // Scans count characters from start. With rtl set, the first right-to-left character
            // returns at once, while a left-to-right one is only remembered in n2. For example,
            // "ab" followed by a Hebrew letter returns 0 at the third character.
            for (int j = i; j < n + i; ++j) {
                final int classifyAny = classifyAny(Character.getDirectionality(charSequence.charAt(j)));
                if (classifyAny != 0) {
                    if (classifyAny != 1) {
                        continue;
                    }
                    if (!this.rtl) {
                        return 1;
                    }
                }
                else if (this.rtl) {
                    return 0;
                }
                n2 = 1;
            }
            // Reached only when no early return fired, so with rtl set this means left-to-right
            // letters but no right-to-left ones, giving 1.
            if (n2 != 0) {
                return this.rtl ? 1 : 0;
            }
            return 2;
        }
    }
    
    static class FirstStrong implements Strategy
    {
        static final FirstStrong INSTANCE;
        
        static {
            INSTANCE = new FirstStrong();
        }
        
        private FirstStrong() {
        }
        
        @Override
        public int resolve(final CharSequence charSequence, final int n, final int n2) {
            int n3 = n;
            int n4;
            // Keeps reading while the class is still unknown, so "12 abc" skips the digits and
            // space and returns 1 at 'a'. All-neutral text returns 2.
            for (n4 = 2; n3 < n2 + n && n4 == 2; n4 = classifyFirst(Character.getDirectionality(charSequence.charAt(n3))), ++n3) {}
            return n4;
        }
    }
    
    interface Strategy
    {
        int resolve(final CharSequence p0, final int p1, final int p2);
    }
    
    abstract static class Resolver implements DirectionHeuristic
    {
        private final Strategy strategy;
        
        Resolver(final Strategy strategy) {
            this.strategy = strategy;
        }
        
        @Override
        public boolean isRtl(final CharSequence charSequence, final int n, final int n2) {
            // Rejects a null text, a negative start or count, or a span past the end. For example,
            // length 5 with start 3 and count 3 fails because 5 - 3 < 3.
            if (charSequence == null || n < 0 || n2 < 0 || charSequence.length() - n2 < n) {
                throw new IllegalArgumentException();
            }
            if (this.strategy == null) {
                return this.defaultResult();
            }
            return this.check(charSequence, n, n2);
        }
        
        private boolean check(final CharSequence charSequence, final int n, final int n2) {
            final int resolve = this.strategy.resolve(charSequence, n, n2);
            // Strategy results 0 and 1 become true and false, and 2 falls through to
            // defaultResult.
            if (resolve != 0) {
                if (resolve != 1) {
                    return this.defaultResult();
                }
                return false;
            }
            else {
                return true;
            }
        }
        
        protected abstract boolean defaultResult();
    }
    
    static class Fixed extends Resolver
    {
        private final boolean result;
        
        Fixed(final Strategy strategy, final boolean result) {
            super(strategy);
            this.result = result;
        }
        
        @Override
        protected boolean defaultResult() {
            return this.result;
        }
    }
    
    static class LocaleDefault extends Resolver
    {
        static final LocaleDefault INSTANCE;
        
        static {
            INSTANCE = new LocaleDefault();
        }
        
        LocaleDefault() {
            // With no strategy, isRtl ignores the characters and answers from the default locale
            // alone.
            super(null);
        }
        
        @Override
        protected boolean defaultResult() {
            return LayoutDirectionUtil.fromLocale(Locale.getDefault()) == 1;
        }
    }
}
