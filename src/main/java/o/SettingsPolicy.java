/*
 * Marker interface that extends BasePolicy and declares no members of its own.
 */
package o;

public interface SettingsPolicy extends BasePolicy {
}
