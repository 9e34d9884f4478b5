package o;

final class CreateCertDialog
{
    // Replaces array with array2 when n is 1 and leaves it as is when n is 0, without branching.
    static void conditionalMove(final long[] array, final long[] array2, final int n) {
        // n must be 0 or 1, so -n is all ones or zero; arrays need at least 10 entries.
        final int n2 = -n;
        for (int i = 0; i < 10; ++i) {
            final int n3 = (int)array[i];
            array[i] = (long)(n3 ^ (n3 ^ (int)array2[i]) & n2);
        }
    }
}
