package support;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CharDecoder extends support.StateHelpers {
    public int keyIndex;
    public int position;
}
