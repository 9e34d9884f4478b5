/*
 * Lazily splits a character sequence into index ranges between matches, giving positions rather
 * than substrings. A matcher function takes the input and a search index and returns the start and
 * length of the next match, or null. The iterator turns the gap before each match into a range and
 * resumes after the match. startIndex sets where splitting begins, and a positive limit caps how
 * many ranges come out. Each IconCompatParcelizer call starts a fresh iterator, so the sequence
 * can be walked again.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Random;

import kotlin.jvm.functions.Function2;

final class CallbackThreadInitializer implements finalize<CallbackUncaughtExceptionHandler> {
    public static int cachedRandom;
    public static int randomCallCount;
    final int limit;
    final Function2<CharSequence, Integer, setAttribute<Integer, Integer>> matcher;
    final CharSequence input;
    final int startIndex;

    public CallbackThreadInitializer(CharSequence charSequence, int startIndex, int limit, Function2<? super CharSequence, ? super Integer, setAttribute<Integer, Integer>> matcher) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(charSequence, "");
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(matcher, "");
        this.input = charSequence;
        this.startIndex = startIndex;
        this.limit = limit;
        this.matcher = (Function2<CharSequence, Integer, setAttribute<Integer, Integer>>) matcher;
    }

    @Override
    public final Iterator<CallbackUncaughtExceptionHandler> IconCompatParcelizer() {
        final class MatchIterator implements Iterator, setInfiniteAdapterEnabled {
            private CallbackUncaughtExceptionHandler nextRange;
            private int matchCount;
            private CallbackThreadInitializer outer;
            private int state;
            private int start;
            private int nextSearch;

            /**
             * startIndex is clamped to 0..length. start marks where the pending range begins, and
             * nextSearch marks where the matcher looks next; both begin at the clamped index.
             */
            MatchIterator(CallbackThreadInitializer initializer) {
                this.outer = initializer;
                this.state = -1;
                int startIndex = initializer.startIndex;
                int length = initializer.input.length();
                if (length < 0) {
                    throw new IllegalArgumentException(new StringBuilder("Cannot coerce value to an empty range: maximum ").append(length).append(" is less than minimum 0.").toString());
                }
                else if (startIndex < 0) {
                    startIndex = 0;
                } else if (startIndex > length) {
                    startIndex = length;
                }
                this.start = startIndex;
                this.nextSearch = startIndex;
            }

            /**
             * Example: input "a,b", startIndex 0, limit 0, and a matcher that finds commas. The
             * first call gets (1, 1) and yields 0..0, setting start to 2. The second gets null and
             * yields the tail 2..2 with nextSearch -1. The third sets state 0.
             */
            private final void findNext() {
                if (nextSearch < 0) {
                    state = 0;
                    nextRange = null;
                    return;
                } else {
                    // matchCount rises only when limit is positive. With limit 2, the first range
                    // comes from a match and the second call returns the whole remainder, so no
                    // more than limit ranges appear. A nextSearch past the input length also ends
                    // with the remaining tail.
                    if ((outer.limit > 0 && ++matchCount >= outer.limit) || nextSearch > outer.input.length()) {
                        nextRange = new CallbackUncaughtExceptionHandler(start, outer.input.length() - 1);
                        nextSearch = -1;
                    } else {
                        setAttribute found = outer.matcher.invoke(outer.input, nextSearch);
                        if (found == null) {
                            nextRange = new CallbackUncaughtExceptionHandler(start, outer.input.length() - 1);
                            nextSearch = -1;
                        } else {
                            int matchStart = ((Number) found.IconCompatParcelizer).intValue();
                            int matchLength = ((Number) found.read).intValue();
                            int currentStart = start;
                            if (matchStart <= Integer.MIN_VALUE) {
                                nextRange = CallbackUncaughtExceptionHandler.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver();
                            } else {
                                nextRange = new CallbackUncaughtExceptionHandler(currentStart, matchStart - 1);
                            }

                            // For an empty match, nextSearch moves one past start, so the matcher
                            // cannot return the same zero-length match forever. For example, a
                            // match (1, 0) gives start 1 and nextSearch 2.
                            start = matchStart + matchLength;
                            nextSearch = start + (matchLength == 0 ? 1 : 0);
                        }
                    }
                }
                state = 1;
            }

            @Override
            public final boolean hasNext() {
                if (state == -1) {
                    findNext();
                }

                if (state == 1) {
                    return true;
                }
                return false;
            }

            @Override
            public final Object next() {
                if (state == -1) {
                    findNext();
                }

                if (state == 0) {
                    throw new NoSuchElementException();
                }

                // The cached range is handed out once, and state returns to -1 so that the
                // following call searches again.
                CallbackUncaughtExceptionHandler range = nextRange;
                setIndicatorEnabled.RemoteActionCompatParcelizer(range, "");
                nextRange = null;
                state = -1;
                return range;
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MatchIterator(this);
    }

    // Refreshes the cached random value once every 6058000 calls.
    public static int sampledRandom() {
        int count = randomCallCount;
        int remainder = count % 6058000;
        randomCallCount = count + 1;
        if (remainder != 0) {
            return cachedRandom;
        }
        // The bound keeps the value within 0..729284320, and it is reused for the next 6057999
        // calls.
        return cachedRandom = new Random().nextInt(729284321);
    }
}
