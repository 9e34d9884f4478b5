/*
 * Supplies the calling thread's ThreadLocalRandom, so concurrent callers do not contend on one
 * shared Random.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override // o.RandomSource
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        NullChecks.checkNotNullExpressionValue(current, "");
        return current;
    }
}
