package internal;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class FormBuilder extends support.StateHelpers {
    public int content;
}
