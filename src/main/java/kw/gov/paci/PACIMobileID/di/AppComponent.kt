package kw.gov.paci.PACIMobileID.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import kw.gov.paci.PACIMobileID.PaciMobileIdApplication

import javax.inject.Singleton

/**
 * The component carries the same Singleton annotation as the AppModule providers that use it.
 */
@Singleton
@Component(modules = arrayOf(AndroidSupportInjectionModule::class,
        AppModule::class,
        AppActivityAndroidInjectorModule::class
))
interface AppComponent {

    fun inject(app: PaciMobileIdApplication)

    @Component.Builder
    interface Builder {
        // Puts the Application into the graph; providesContext takes its Context from it.
        @BindsInstance
        fun application(application: Application): Builder


        fun build(): AppComponent
    }
}
