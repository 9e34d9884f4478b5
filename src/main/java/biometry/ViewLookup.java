package biometry;

/** Child views by id: see support.ViewFinder. */
public final class ViewLookup extends support.ViewFinder {
}
