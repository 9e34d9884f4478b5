package o;

/**
 * Declares no members; AuthListener implements it as a tag.
 */
public interface SizeDimension {
}
