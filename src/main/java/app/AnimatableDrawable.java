/*
 * Marker interface that adds no members to the platform Animatable contract.
 */
package app;

import android.graphics.drawable.Animatable;

public interface AnimatableDrawable extends Animatable {
}
