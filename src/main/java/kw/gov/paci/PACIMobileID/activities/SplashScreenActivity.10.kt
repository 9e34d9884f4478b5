package kw.gov.paci.PACIMobileID.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants

class SplashScreenActivity : BaseActivity(),ResponseListener {

    companion object {
        private var cipherStepA = 0
        private var cipherStepB = 0
        private val cipherBytes: ByteArray
        private val cipherSeed: Int
        private var flowCounter = 0
        private var flowState = 0
        private lateinit var cipherChars: CharArray
        private var cipherKey = 0L

    }


    suspend fun clearCredentialsRoomDatabase() {

        lifecycleScope.launch(Dispatchers.IO) {
            CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                .clearAllCredentialsTableData()

            CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                .clearAllAttachmentsTableData()

            CredentialsRoomDatabase.getDatabase(this@SplashScreenActivity).credentailsDao()
                .clearAllSpecificAttributesTableData()

            PaciConstants.userHaveCredentialStore = false

        }
        // Control-flow counter; an even sum aborts with a NullPointerException.
        val next = flowCounter + 47
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
