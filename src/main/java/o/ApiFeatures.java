/*
 * Declares one feature constant, CLIENT_TELEMETRY with value 1L, and a feature array that holds
 * only that constant.
 */
package o;

public final class ApiFeatures {
    public static final setItemTextAppearance CLIENT_TELEMETRY = new setItemTextAppearance("CLIENT_TELEMETRY", 1L);
    public static final setItemTextAppearance[] FEATURES = new setItemTextAppearance[]{CLIENT_TELEMETRY};
}
