package o;

/** Marks the generated JSON adapters of the app's models (they write through securityLibraryOnStop). */
public interface CertificateNameForIndex {
}
