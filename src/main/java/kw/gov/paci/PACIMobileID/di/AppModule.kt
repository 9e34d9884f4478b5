/*
 * Supplies the app-wide Dagger bindings: the bound Application is exposed as Context, which feeds
 * the CrashAnalytics, Utility and WebServiceUtil providers. Every provider is @Singleton, so each
 * object is built once per component on first request and then reused. A companion object also
 * caches the current thread's priority behind a call counter.
 */
package kw.gov.paci.PACIMobileID.di

import android.app.Application
import android.content.Context

import dagger.Lazy
import dagger.Module
import dagger.Provides

import kw.gov.paci.PACIMobileID.utils.CrashAnalytics
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.Utility
import kw.gov.paci.PACIMobileID.webservices.ApiClientUrl
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun providesContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    fun providesCrashAnalytics(context: Context): CrashAnalytics {
        return CrashAnalytics(context)
    }

    @Provides
    @Singleton
    fun providesApiClientUrl(): ApiClientUrl {
        return ApiClientUrl()
    }

    @Provides
    @Singleton
    fun providesUtility(context: Context): Utility {
        return Utility(context)
    }

    @Provides
    @Singleton
    fun providesMISLibrarySignDataAsyncTask(): MISLibrarySignDataAsyncTask {
        return MISLibrarySignDataAsyncTask()
    }

    /**
     * WebServiceUtil gets a Lazy<ApiClientUrl>, so the ApiClientUrl singleton is not built until
     * WebServiceUtil first calls get() on it.
     */
    @Provides
    @Singleton
    fun providesWebServiceUtil(context: Context, apiClientUrl: Lazy<ApiClientUrl>): WebServiceUtil {
        return WebServiceUtil(context, apiClientUrl)
    }

    companion object {
        @JvmField
        var cachedPriority: Int = 0

        @JvmField
        var callCount: Int = 0

        // Re-reads the current thread's priority only on every 6872429th call
        @JvmStatic
        fun currentPriority(): Int {
            // The first call sees count 0, so the remainder is 0 and it reads the real priority.
            // Calls with count 1 through 6872428 return the cached value.
            val count = callCount
            val remainder = count % 6872429
            callCount = count + 1
            if (remainder != 0) {
                return cachedPriority
            }
            cachedPriority = Thread.currentThread().priority
            return cachedPriority
        }
    }
}
