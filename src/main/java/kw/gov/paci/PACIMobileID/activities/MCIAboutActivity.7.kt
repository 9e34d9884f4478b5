package kw.gov.paci.PACIMobileID.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import common.ActivityCallbacks
import common.ScanResultParser
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomDeleteDialog
import kw.gov.paci.PACIMobileID.fragments.about.GetMCIInfo
import kw.gov.paci.PACIMobileID.fragments.about.ScanRegistrationQRCodeInfoFragmentDirections
import kw.gov.paci.PACIMobileID.log.PaciLog

class MCIAboutActivity : BaseActivity(), ActivityCallbacks.Listener {

    private val mTAG = MCIAboutActivity::class.java.simpleName
    private var message: String? = null

    /**
     * Only RESULT_OK results are parsed. A cancelled or failed scan leaves the current screen
     * unchanged and only writes the log line.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val logMessage = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the array, which the cast below reads as a
        // String. Color.blue(0) is 0, so the key char is 0, and the sign term keeps the length
        // within 19 to 21.
        decodeString(
            500 - KeyEvent.getDeadChar(0, 0),
            20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            Color.blue(0).toChar(),
            logMessage
        )
        PaciLog.d(mTAG, (logMessage[0] as String).intern())

        // Any exception in this block, such as a parse failure, a failed reflective lookup or a
        // bad cast, is only printed. The user then stays on the current screen.
        if (resultCode == Activity.RESULT_OK) {
            try {
                val binders = ScanResultParser.parseActivityResult(requestCode, resultCode, data)
                val contents = binders.contents
                if (contents != null) {
                    message = contents

                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // elapsedRealtimeNanos is positive once the device is running, so the offset
                    // works out to 519.
                    val expectedOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 518
                    // substring(5, 6) has length 1 when the resource string has at least six
                    // chars, giving a length of 6. A shorter string throws and falls into the
                    // catch below.
                    val expectedLength = (Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null) as Context).applicationContext
                        .resources.getString(2131952711).substring(5, 6).length + 5
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // complexToFloat(0) is 0.0, so the sign term is 0 and the key char is 62111.
                    val expectedKey = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 62111).toChar()
                    val expected = arrayOfNulls<Any>(1)
                    decodeString(expectedOffset, expectedLength, expectedKey, expected)

                    // The match is case-sensitive. Content without the expected marker shows the
                    // timeout toast and returns to the scan screen instead.
                    if (contents.contains((expected[0] as String).intern(), false)) {
                        val getMCIInfo = GetMCIInfo()
                        val bundle = Bundle()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val argumentKey = arrayOfNulls<Any>(1)
                        // The offset is the package name length plus 501, and the length is
                        // targetSdkVersion minus 27. convertQuartSecToDecDegrees(0) is 0.0, so the
                        // key char is 12484.
                        decodeString(
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.packageName.length + 501,
                            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 27,
                            (12484 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                            argumentKey
                        )
                        bundle.putString((argumentKey[0] as String).intern(), contents)
                        getMCIInfo.arguments = bundle
                        // The scanned text reaches the next screen through the navigation action's
                        // argument.
                        navigateToGetMCIInfoFragment(R.id.action_ScanRegistrationQRCodeFragment_to_getMCIInfo, contents)
                    } else {
                        Toast.makeText(this, R.string.scan_time_out, Toast.LENGTH_SHORT).show()
                        navigateToFragment(R.id.ScanRegistrationQRCode)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The dialog cannot be dismissed by an outside touch. OK pops back to
     * general_dashParenFragment and keeps that entry (inclusive = false).
     */
    private fun cancelRegistrationProcess() {
        val navController = Navigation.findNavController(this, R.id.aboutNavigationHost_fragment)
        val customDeleteDialog = CustomDeleteDialog(this, getString(R.string.button_text_cancel_registration_process), getString(R.string.cancel_registration))
        customDeleteDialog.setCanceledOnTouchOutside(false)
        // The window background is made transparent so only the dialog's own layout is drawn.
        Objects.requireNonNull(customDeleteDialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDeleteDialog.show()
        customDeleteDialog.ok_btn?.setOnClickListener {
            customDeleteDialog.dismiss()
            navController.popBackStack(R.id.general_dashParenFragment, false, false)
        }
        customDeleteDialog.btn_cancel?.setOnClickListener {
            customDeleteDialog.dismiss()
        }
        customDeleteDialog.setOnCancelListener {
            customDeleteDialog.dismiss()
        }
    }

    /**
     * The graph is reinflated with the requested start destination, which discards the existing
     * back stack. Nothing happens when that destination is already showing.
     */
    fun navigateToFragmentWithClearStack(destinationFragment: Int) {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent == null || destinationCurrent.id != destinationFragment) {
            // navigation graph resource, restarted at the requested destination
            val navGraph = navHostFragment.navController.navInflater.inflate(2131755010)
            navGraph.setStartDestination(destinationFragment)
            controller.setGraph(navGraph, null)
        }
    }

    fun navigateToFragment(destinationFragment: Int) {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController
        navHostFragment.navController.navInflater.inflate(2131755010)

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent == null || destinationCurrent.id != destinationFragment) {
            // always opens the GetMCIInfo screen; the requested id only decides whether to navigate
            val argumentOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 446
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val argument = arrayOfNulls<Any>(1)
            // The packed position for child (0, 0) has its top bit set and is negative, so the
            // length is 20. TextUtils.indexOf on empty strings returns 0, which makes the key char
            // 0.
            decodeString(
                argumentOffset,
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 21,
                TextUtils.indexOf("", "", 0, 0).toChar(),
                argument
            )
            val goToMCFragmentReceivedData = ScanRegistrationQRCodeInfoFragmentDirections.actionScanRegistrationQRCodeFragmentToGetMCIInfo((argument[0] as String).intern())
            controller.navigate(goToMCFragmentReceivedData.getActionId(), goToMCFragmentReceivedData.getArguments(), null)
        }
    }

    /**
     * The message parameter shadows the property of the same name.
     */
    private fun navigateToGetMCIInfoFragment(destinationFragment: Int, message: String) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent == null || destinationCurrent.id != destinationFragment) {
            val goToMCFragmentReceivedData = ScanRegistrationQRCodeInfoFragmentDirections.actionScanRegistrationQRCodeFragmentToGetMCIInfo(message)
            controller.navigate(goToMCFragmentReceivedData.getActionId(), goToMCFragmentReceivedData.getArguments(), null)
        }
    }

    /**
     * Plain navigation without arguments or options. It also navigates when there is no current
     * entry, and returns early only when the target is already on top.
     */
    fun navigateToFragmentFromSideMenu(destinationFragment: Int) {

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.aboutNavigationHost_fragment) as NavHostFragment
        val controller = navHostFragment.navController
        navHostFragment.navController.navInflater.inflate(2131755010)

        val backStackEntry = controller.currentBackStackEntry
        val destinationCurrent = backStackEntry?.destination

        if (destinationCurrent != null) {
            if (destinationCurrent.id == destinationFragment)
                return
        }

        controller.navigate(destinationFragment, null, null)
    }

}
