package common;

/** Child views by id: see support.ViewFinder. */
public final class ChildViews extends support.ViewFinder {
}
