package o;

/**
 * Declaration order fixes ordinal() and compareTo, so reordering the constants changes both.
 */
public enum IndicatorAnimation {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
