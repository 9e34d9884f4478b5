package o;

/**
 * Adds nothing to InterfaceDescriptorBase; only the type differs.
 */
public final class DisplayStrings extends InterfaceDescriptorBase {}
