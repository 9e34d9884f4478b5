/*
 * Supplies a new ProcedureMCISubcomponent builder, bound to the enclosing DaggerAppComponent, on
 * each get. It also keeps a static cache of a thread priority that is shared across all instances.
 */
package kw.gov.paci.PACIMobileID.di;

import javax.inject.Provider;

public class DaggerAppComponent$23
        implements Provider<FragmentModule_ContributeAddProcedure.ProcedureMCISubcomponent.Builder> {
    public static int priority;
    public static int callCount;
    final DaggerAppComponent component;

    DaggerAppComponent$23(DaggerAppComponent daggerAppComponent) {
        this.component = daggerAppComponent;
    }

    @Override
    public FragmentModule_ContributeAddProcedure.ProcedureMCISubcomponent.Builder get() {
        return this.component.new ProcedureMCISubcomponentBuilder();
    }

    // Reads the value on the first call and every 5276426th call after; otherwise returns the cached one.
    public static int getPriority() {
        int count = callCount;
        // Counts 0 and 5276426 give remainder 0 and refresh; counts 1 through 5276425 return the
        // stored priority.
        int remainder = count % 5276426;
        callCount = count + 1;
        if (remainder != 0) {
            return priority;
        }
        // Stores the priority of whichever thread made the refreshing call.
        priority = Thread.currentThread().getPriority();
        return priority;
    }
}
