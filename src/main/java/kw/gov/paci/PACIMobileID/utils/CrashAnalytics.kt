package kw.gov.paci.PACIMobileID.utils

import android.content.Context

/**
 * The app's crash reporting, provided once by AppModule with the application context and injected
 * into PaciMobileIdApplication; its callers call no member of it.
 */
class CrashAnalytics(val context: Context)
