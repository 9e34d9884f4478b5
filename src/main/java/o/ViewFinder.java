package o;

/** Finds a child view by id under a binding's root (support.ViewFinder) under the name the bindings use. */
public final class ViewFinder extends support.ViewFinder {
}
