package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class ViewBinderHelper extends support.StateHelpers {
    public int layouts;
    public int lockedIds;
    public int openOnlyOne;
    public int states;
}
