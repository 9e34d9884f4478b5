package o;

/**
 * A subtype of TypeMapperEntry that declares nothing further.
 */
public final class DaemonEntry extends TypeMapperEntry {}
