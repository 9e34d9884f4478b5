/*
 * Builds CredentialWrapper and QrData with no arguments, leaving their nullable fields empty. It
 * checks that equal copies hash alike, and that writing one to a Parcel and reading it back with
 * the class's CREATOR gives an equal object.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Models whose nullable fields are empty can be hashed and passed through a parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NullFieldsTest {

    /**
     * Writes the value, rewinds the parcel to position 0 so the creator reads from the start, and
     * recycles the parcel in finally, even when writing or reading throws.
     */
    private fun <T : Parcelable> throughParcel(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun wrapperWithoutCredentialGoesThroughParcel() {
        // The parceled copy must hash and compare equal to a fresh wrapper for contains to find
        // it.
        assertTrue(hashSetOf(CredentialWrapper()).contains(throughParcel(CredentialWrapper(), CredentialWrapper.CREATOR)))
    }

    @Test
    fun emptyQrDataGoesIntoSet() {
        assertTrue(hashSetOf(QrData()).contains(QrData()))
    }

    @Test
    fun emptyQrDataGoesThroughParcel() {
        assertEquals(QrData(), throughParcel(QrData(), QrData.CREATOR))
    }
}
