/*
 * Creates an EffectsController for the given parent ViewGroup.
 */
package o;

import android.view.ViewGroup;

interface TransitionFactory {
    EffectsController createTransition(ViewGroup parent);
}
