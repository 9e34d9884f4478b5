package kw.gov.paci.PACIMobileID.fragments.home.wallet

import com.google.gson.Gson
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import org.junit.Assert.assertEquals
import org.junit.Test

/** The wallet offers for adding only the providers that hold no stored credential. */
class UnstoredProviderFilterTest {

    @Test
    fun providersWithStoredDataAreLeftOut() {
        val providers = Gson().fromJson("""[{"Id":1},{"Id":2},{"Id":3}]""", Array<CredentialProviders>::class.java)
        assertEquals(listOf(1, 3), providers.filter(UnstoredProviderFilter(arrayListOf(2))::invoke).map { it.id })
    }
}
