/*
 * Sets the process start time that Robolectric reports to thirty days of elapsed realtime and
 * clears the injector's call counter. It then checks that the cached value read back equals that
 * time as a whole number of milliseconds.
 */
package kw.gov.paci.PACIMobileID.activities.base

import kw.gov.paci.PACIMobileID.ScreenTestApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess

/** The cached process start time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class BaseActivity_MembersInjectorTest {
    @After
    fun stop() = (RuntimeEnvironment.getApplication() as ScreenTestApplication).stop()

    @Test
    fun startTimeAfterThirtyDaysOfUptimeIsKeptWhole() {
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which is above Int.MAX_VALUE
        // (2,147,483,647); the L suffix keeps the whole product a Long.
        val thirtyDays = 30L * 24 * 60 * 60 * 1000
        ShadowProcess.setStartElapsedRealtime(thirtyDays)
        // The counter is static and shared by every test in the process, so it is set to zero
        // before the read.
        BaseActivity_MembersInjector.startTimeCallCount = 0
        // toLong lets the result be compared with the Long expectation.
        assertEquals(thirtyDays, BaseActivity_MembersInjector.getCachedStartElapsedRealtime().toLong())
    }
}
