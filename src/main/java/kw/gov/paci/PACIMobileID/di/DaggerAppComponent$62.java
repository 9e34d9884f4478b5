/*
 * Supplies a new CardViewVerifyFragmentSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also keeps a static random int that is redrawn only at fixed
 * call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import java.util.Random;

import javax.inject.Provider;

public class DaggerAppComponent$62
        implements Provider<FragmentModule_ContributeCardViewVerifyFragment.CardViewVerifyFragmentSubcomponent.Builder> {
    public static int randomInt;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$62(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeCardViewVerifyFragment.CardViewVerifyFragmentSubcomponent.Builder get() {
        return this.component.new CardViewVerifyFragmentSubcomponentBuilder();
    }

    // Draws a new value on the first call and every 5994165th call after; otherwise returns the cached one.
    public static int getRandomInt() {
        int count = callCount;
        // Counts 0 and 5994165 draw again; the 5994164 calls in between return the same number.
        int remainder = count % 5994165;
        callCount = count + 1;
        if (remainder != 0) {
            return randomInt;
        }
        // A new Random instance is made for each draw, and nextInt with no bound can return any
        // int, including negatives.
        randomInt = new Random().nextInt();
        return randomInt;
    }
}
