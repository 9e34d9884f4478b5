/*
 * Supplies a new LoginScreenActivitySubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also keeps a static random int that is redrawn only at fixed
 * call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import java.util.Random;

import javax.inject.Provider;

public class DaggerAppComponent$76
        implements Provider<MainActivityModule_ContributeLoginScreenActivity.LoginScreenActivitySubcomponent.Builder> {
    public static int randomInt;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$76(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public MainActivityModule_ContributeLoginScreenActivity.LoginScreenActivitySubcomponent.Builder get() {
        return this.component.new LoginScreenActivitySubcomponentBuilder();
    }

    // Draws a new value on the first call and every 8584053rd call after; otherwise returns the cached one.
    public static int getRandomInt() {
        int count = callCount;
        // Counts 0 and 8584053 draw a new number; the 8584052 calls in between return the number
        // drawn at count 0.
        int remainder = count % 8584053;
        callCount = count + 1;
        if (remainder != 0) {
            return randomInt;
        }
        // A new Random instance is created for each draw, and unbounded nextInt can return any
        // int, including negative ones.
        randomInt = new Random().nextInt();
        return randomInt;
    }
}
