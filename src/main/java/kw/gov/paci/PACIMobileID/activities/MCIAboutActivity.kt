package kw.gov.paci.PACIMobileID.activities

import android.app.PendingIntent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import java.nio.ByteBuffer
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.databinding.ActivityAccountMobileCivilIdBinding
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import shared.AppToolbar
import shared.LogoImageView
import shared.ObservableValue
import shared.SideDrawerLayout
import shared.SideDrawerToggle
import shared.SideNavigationView
import shared.ValueTriple

@Suppress("DEPRECATION", "unused", "REDUNDANT_CALL_OF_CONVERSION_METHOD")
class MCIAboutActivity : BaseActivity(), SideNavigationView.SelectionListener {

    lateinit var mToolBar: AppToolbar
    private var mToggle: SideDrawerToggle? = null


    private val mTAG: String

    lateinit var txtAppVersion: TextView

    private var logoImage: LogoImageView? = null

    private val PERMISSION_CODE: Int
    private val IMAGE_CAPTURE_CODE: Int

    companion object {
        private val cipherBytes = byteArrayOf()
        private val cipherShift: Int
        private var branchCounter: Int
        private var branchToggle: Int
        private val lookupBytes: ByteArray
        private val lookupShift: Int
        private val tableBytes: ByteArray
        private val tableShift: Int
        private var stateCounter: Int
        private var stateToggle: Int
        private var charTable: CharArray
        private var charTableKey: Long

        init {
            cipherShift = 78
            branchCounter = 0
            branchToggle = 1
            lookupBytes = byteArrayOf()
            lookupShift = 244
            tableBytes = byteArrayOf()
            tableShift = 184
            stateCounter = 0
            stateToggle = 1
            // Decode the packed character table from its byte form
            val cs = CharArray(758)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 758)
            charTable = cs
            charTableKey = -7524732542658891964L
        }
    }

    var byteAPDU: ByteArray? = null
    var respAPDU: ByteArray? = null
    var isEnableNFC: Boolean = false
    private var isEnableOnlineNFC: Boolean = false


    lateinit var mNavigationView: SideNavigationView

    lateinit var bindingActivity_account_mobile_civil_id: ActivityAccountMobileCivilIdBinding
    private var initialEnrollmentModel: InitialEnrollmentModel? = null

    private var mDrawer: SideDrawerLayout? = null
    private var mAppBar: AppBarLayout? = null

    private var myTag: IsoDep? = null
    private var mAdapter: NfcAdapter? = null
    private var mPendingIntent: PendingIntent? = null
    private var message: String? = null
    private var mFirstDetected = false
    private var onNewIntentNFC = false


    private var mTechLists: Array<Array<String>>? = null
    private var mFilters: Array<IntentFilter>? = null

    var updateNFCCivilIdData: ObservableValue<ValueTriple<String, String, String>>? = null

    // Initial Registration (First Enrollment) - On-line NFC
    private var onEnterOnlineRegistrationStepOne = false
    private var updateNFCOnlineCivilIdData: ObservableValue<InitialEnrollment>? = null


    // Handle close NFC reader dialog
    private var closeNFCDialog: ObservableValue<Boolean>? = null
}
