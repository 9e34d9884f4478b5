package vendor;

/** Child views by id: see support.ViewFinder. */
public final class ViewFinder extends support.ViewFinder {
}
