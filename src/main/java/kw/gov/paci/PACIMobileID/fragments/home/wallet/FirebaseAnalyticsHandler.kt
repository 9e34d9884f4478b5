package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.util.Log

/**
 * The app's analytics reporter, one for the app: the screens hand it their events. Firebase
 * Analytics, which it reports to, is not to be had here, so each event is written to the log.
 */
class FirebaseAnalyticsHandler private constructor() {

    fun notifyEvent(event: AnalyticsEvent) {
        Log.i(TAG, "${event.name}: ${event.label} (${event.description})")
    }

    companion object {
        private const val TAG = "FirebaseAnalyticsHandler"
        private val instance = FirebaseAnalyticsHandler()

        @JvmStatic
        fun getInstance(): FirebaseAnalyticsHandler = instance
    }
}
