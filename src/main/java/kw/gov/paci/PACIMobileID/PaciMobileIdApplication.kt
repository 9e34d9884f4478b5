/*
 * Injection has to finish in onCreate before any activity, fragment or service asks
 * androidInjector for an injector, because the three dispatching injectors are lateinit fields
 * that inject(this) fills. The companion flag isInForeground is written only by the two process
 * lifecycle callbacks and is exposed statically for reading.
 */
package kw.gov.paci.PACIMobileID

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kw.gov.paci.PACIMobileID.di.AppComponentWrapper
import kw.gov.paci.PACIMobileID.utils.CrashAnalytics
import kw.gov.paci.PACIMobileID.utils.Utility

/**
 * The application: builds the Dagger component, injects itself and hands each activity, fragment
 * and service to its dispatching injector. Its process lifecycle reaches onAppForegrounded and
 * onAppBackgrounded through PaciMobileIdApplication_LifecycleAdapter.
 */
class PaciMobileIdApplication : Application(), HasAndroidInjector, LifecycleObserver {

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var crashAnalytics: CrashAnalytics

    @Inject
    lateinit var utility: Utility

    @Inject
    lateinit var context: Context

    override fun onCreate() {
        super.onCreate()
        // Reading any lateinit field before this line throws UninitializedPropertyAccessException,
        // so it stays first after super.onCreate.
        AppComponentWrapper.getAppComponent(this).inject(this)
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops, so the flag covers the whole app rather than one screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Dispatches by runtime type in the order Activity, Fragment, Service; any other object throws
     * IllegalArgumentException naming its class.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is Activity -> dispatchingActivityInjector.inject(instance)
            is Fragment -> dispatchingFragmentInjector.inject(instance)
            is Service -> dispatchingServiceInjector.inject(instance)
            else -> throw IllegalArgumentException("No injector for ${instance.javaClass.name}")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isInForeground = false
    }

    companion object {
        /** Whether any of the app's activities is started. */
        @JvmStatic
        var isInForeground = false
            private set
    }
}
