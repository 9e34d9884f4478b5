package o;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
 */
public enum SpeedMode {
    LOW_POWER,
    HIGH_SPEED
}
