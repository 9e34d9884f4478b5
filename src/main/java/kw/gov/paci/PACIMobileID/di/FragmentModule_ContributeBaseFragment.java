package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.BaseFragment;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeBaseFragment {
    public static int cachedValue;
    public static int callCount;

    // Refreshes the cached value only once every 9410057 calls.
    public static int cachedThreadTid() {
        // The cached thread id is that of the caller at the refresh; calls on other threads keep
        // getting it until call 9410057.
        int count = callCount;
        int remainder = count % 9410057;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = android.os.Process.myTid();
    }

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(BaseFragmentSubcomponent.Builder builder);

    public interface BaseFragmentSubcomponent extends setUserAgent<BaseFragment> {
        public abstract class Builder extends setUserAgent.IconCompatParcelizer<BaseFragment>{

        }


    }

}
