package kw.gov.paci.PACIMobileID.di

import android.app.Application

class AppComponentWrapper {
    companion object {
        /**
         * Builds the application's Dagger component bound to the given application.
         */
        fun getAppComponent(application: Application): AppComponent {
            // Each call builds a new component, so instances held by one are not shared with
            // another.
            return DaggerAppComponent.builder()
                    .application(application)
                    .build()
        }
    }
}
