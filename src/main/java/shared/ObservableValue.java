package shared;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class ObservableValue extends support.StateHelpers {
}
