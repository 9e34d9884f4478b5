/*
 * Supplies a new OnlineRegistrationStepOneSubcomponent builder, bound to the enclosing
 * DaggerAppComponent, on each get. It also keeps a static random int that is redrawn only at fixed
 * call counts.
 */
package kw.gov.paci.PACIMobileID.di;

import java.util.Random;

import javax.inject.Provider;

public class DaggerAppComponent$63
        implements Provider<FragmentModule_ContributeOnlineRegistrationStepOne.OnlineRegistrationStepOneSubcomponent.Builder> {
    public static int callCount;
    public static int randomInt;
    final DaggerAppComponent component;

    DaggerAppComponent$63(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeOnlineRegistrationStepOne.OnlineRegistrationStepOneSubcomponent.Builder get() {
        return this.component.new OnlineRegistrationStepOneSubcomponentBuilder();
    }

    // Draws a new value on the first call and every 8949286th call after; otherwise returns the cached one.
    public static int getRandomInt() {
        int count = callCount;
        // Count 8949286 gives remainder 0 and draws again; count 8949287 returns that new draw.
        int remainder = count % 8949286;
        callCount = count + 1;
        if (remainder != 0) {
            return randomInt;
        }
        // The bound is exclusive, so the result lies from 0 to 781269402 and is never negative.
        randomInt = new Random().nextInt(781269403);
        return randomInt;
    }
}
