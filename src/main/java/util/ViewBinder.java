package util;

/** Child views by id: see support.ViewFinder. */
public final class ViewBinder extends support.ViewFinder {
}
