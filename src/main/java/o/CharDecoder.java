package o;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CharDecoder extends support.StateHelpers {
    public int position;
    public int offset;

    public static char[] prepareBuffer(long key, char[] chars, int count) { return prepare(key, chars, count); }
}
