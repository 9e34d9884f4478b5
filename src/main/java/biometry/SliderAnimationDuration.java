/*
 * Declares no members of its own; it only extends SliderSetting.
 */
package biometry;

public interface SliderAnimationDuration extends SliderSetting {
}
