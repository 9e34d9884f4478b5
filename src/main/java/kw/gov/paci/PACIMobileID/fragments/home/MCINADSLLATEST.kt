/*
 * Shows the user's notifications newest first. It starts from a locally stored list, then
 * refreshes it from two web services that run in a fixed order. onViewCreated builds the adapter
 * from the stored list, then calls getDeviceDetails when the network is up. The device-status
 * callback, on success or failure, ends in a finally block that calls getAllDigitalSignList. The
 * notification response must match its signature header; its items are appended to
 * mNotificationList, re-sorted and redrawn. Tapping an item opens a details screen. The private
 * helpers at the end rebuild the preference keys, endpoints, header names and log texts from
 * embedded tables.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.NotificationAdapter
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.AddFragmentNotifiAuthDigitalSignListLatestBinding
import kw.gov.paci.PACIMobileID.datamodel.GtDvStDataRenew
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModelRenew
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.datamodel.NotificationListResponse
import kw.gov.paci.PACIMobileID.datamodel.NotificationListResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.NotificationListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import javax.inject.Inject
import retrofit2.Response
import o.StoreRSAPrivateKey
import o.getAlgorithm
import o.getErrorPendingIntent
import o.modulus
import o.onActivityPrePaused
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import androidx.recyclerview.widget.DefaultItemAnimator
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections

class MCINADSLLATEST : BaseFragment(), ResponseListener, NotificationListener {

    /**
     * Injected before use; getDeviceDetails and getDigitalSignList both call it, and lateinit
     * throws if it was never set.
     */
    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    /**
     * Shared by the initial load and the notification callback. It stays null if the stored read
     * throws. The later addAll is a safe call, so a null list simply receives nothing.
     */
    private var mNotificationList: ArrayList<NotificationListResponse>? = null

    init {
        // Decoded at construction; the result is not kept.
        decryptString(charArrayOf(), 14)
    }

    /**
     * Log tag passed to PaciLog in the catch blocks.
     */
    private val mTAG: String = decryptString(charArrayOf(), 14)
    /**
     * Set in onCreateView and read only through safe calls, so a missing view makes those UI steps
     * no-ops.
     */
    var binding: AddFragmentNotifiAuthDigitalSignListLatestBinding? = null
    /**
     * Built in onViewCreated and notified after the notification callback changes the list. It
     * stays null if an earlier step in that try block throws.
     */
    private var mNotificationAdapter: NotificationAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager attaches the returned root to the
        // container.
        binding = AddFragmentNotifiAuthDigitalSignListLatestBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Switches BaseFragment's frames so this screen fills the full frame instead of the body
        // frame.
        mBodyFrame?.visibility = View.GONE
        mFullFrame?.visibility = View.VISIBLE


        try {
            // Reads the stored NotificationListResponse list. The comparator compares o2 before
            // o1, which gives descending dates. For example, if o1 is older than o2, the result is
            // positive and o1 moves after o2. compareValues ranks null as lowest, so items whose
            // converted date is null end up last. Lists with 0 or 1 items skip sorting.
            mNotificationList = getErrorPendingIntent.MediaBrowserCompatCustomActionResultReceiver(
                decryptBytes(byteArrayOf(), null, null, 127),
                NotificationListResponse::class.java
            )
            //sort notification By Latest
            if (!mNotificationList.isNullOrEmpty() && mNotificationList!!.size > 1) Collections.sort(mNotificationList) { o1: NotificationListResponse, o2: NotificationListResponse ->
                compareValues(
                    utility.convertDateFormat(o2.createdAt),
                    utility.convertDateFormat(o1.createdAt)
                )
            }
            // The fragment passes itself as the NotificationListener, so taps on rows arrive in
            // selectedItem.
            mNotificationAdapter =
                NotificationAdapter(mNotificationList, requireActivity(), utility, this)
            // applicationContext!! throws when the fragment has no activity. The catch below
            // absorbs that, and the adapter and layout manager are then not set.
            val layoutManager = LinearLayoutManager(activity?.applicationContext!!)
            binding?.recyclerViewNotifications?.layoutManager = layoutManager
            binding?.recyclerViewNotifications?.itemAnimator = DefaultItemAnimator()
            binding?.recyclerViewNotifications?.adapter = mNotificationAdapter
        } catch (e: Exception) {
            // Any failure in loading, sorting or adapter setup is only printed. Execution still
            // continues to the network step.
            e.printStackTrace()
        }

        // The device-status request goes first because its callback is what triggers the
        // notification request. Offline, neither request is made; the toast appears and loading is
        // hidden.
        if (utility.isNetworkAvailable) {
            getDeviceDetails()
        } else {
            Toast.makeText(
                activity,
                activity?.resources?.getString(R.string.network_un_available),
                Toast.LENGTH_SHORT
            ).show()
            hideLoading()
        }
    }


    /**
     * Checks the network again, because this runs later, from the device-status callback. When
     * offline it only shows the toast and does not hide loading itself.
     */
    private fun getAllDigitalSignList() {
        // when network available load the notification list
        if (utility.isNetworkAvailable) {
            getDigitalSignList()
        } else {
            Toast.makeText(
                activity,
                activity?.resources?.getString(R.string.network_un_available),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Calls the notification list service.
     */
    private fun getDigitalSignList() {
        // The endpoint comes from encrypted preferences, unlike getDeviceDetails, which passes an
        // embedded literal.
        val endpoint = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptString(charArrayOf(), 22))
        val userId = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptString(charArrayOf(), 8))
        val deviceMacAddress = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptBytes(byteArrayOf(), null, null, 127))
        val imei = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptBytes(byteArrayOf(), null, null, 127))
        val deviceDetails = utility.deviceDetails
        // The identity and data parts carry the same MAC and user id. The model wraps them
        // together with the current device details.
        val notificationListIdentity =
            NotificationListIdentity(deviceMacAddress, userId)
        val notificationListData = NotificationListData(
            deviceMacAddress,
            userId,
            imei
        )
        val notificationListModel = NotificationListModel(
            notificationListIdentity,
            notificationListData,
            deviceDetails
        )
        try {
            // The reply comes back through onSuccessResults or onFailureResults with type
            // notification. If appNotificationId or deviceDatetime is null, the !! throws before
            // the request is sent, and the catch only logs it.
            webServiceUtil.callWebserviceApi(
                endpoint,
                notificationListModel,
                WebServiceTypes.notification,
                decryptBytes(byteArrayOf(), null, null, 127),
                this,
                RqTag.GRHV(
                    notificationListModel, deviceDetails.appNotificationId!!,
                    deviceDetails.deviceDatetime!!
                )
            )
        } catch (e: Exception) {
            PaciLog.e(mTAG, decryptString(charArrayOf(), 31) + e.printStackTrace())
        }
    }

    /**
     * This method calls device detail webservice
     */
    private fun getDeviceDetails() {
        val deviceDetails =
            utility.deviceDetails
        // Loading stays visible until one of the callbacks hides it.
        showLoading()
        val userId = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptString(charArrayOf(), 8))
        val deviceMac = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptBytes(byteArrayOf(), null, null, 127))
        val contianer = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptString(charArrayOf(), 10))
        val name = PaciSharedPreferences
            .getStringEncryptedSharedPreferences(decryptString(charArrayOf(), 14))
        val deviceIdentity =
            GtDvStIdentity(deviceMac, userId)
        val deviceModel = GtDvStDataRenew(
            deviceMac,
            "",
            userId,
            contianer,
            name
        )
        val getDeviceStatusModel = GtDvStModelRenew(
            deviceIdentity,
            deviceModel,
            deviceDetails
        )

        // There is no try here, unlike getDigitalSignList, so a null from either !! propagates to
        // onViewCreated. The reply arrives with type gtdvst, and that branch chains into the
        // notification request.
        webServiceUtil.callWebserviceApi(
            decryptString(charArrayOf(), 106),
            getDeviceStatusModel,
            WebServiceTypes.gtdvst,
            decryptString(charArrayOf(), 10),
            this, RqTag.GRHV(
                getDeviceStatusModel, deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
        )
    }

    /**
     * Handles replies from both requests. The gtdvst branch updates the notification count and
     * then starts the list request. The notification branch merges the new items into the list and
     * refreshes the view.
     */
    override fun onSuccessResults(response: Any?, type: WebServiceTypes, dataObject: Any?) {


        when (type) {
            WebServiceTypes.gtdvst -> {
                //getDeviceDetails
                try {
                    // Only 2xx codes are processed. A code such as 404 skips the body, but the
                    // finally still starts the list request.
                    if ((response as Response<*>).code() in 200..299) {
                        // Integrity check: a response header must equal RsTag.GRSHV computed over
                        // the body's JSON text. If the body is not a JsonObject, the cast throws
                        // and the catch logs it.
                        if (response.headers().get(
                                decryptBytes(byteArrayOf(), null, null, 127)
                            ) == RsTag.GRSHV((response.body()!! as JsonObject).toString())
                        ) {
                            // deviceStatus!! throws if the parsed wrapper has no data; that is
                            // also caught and logged.
                            val deviceStatus = securityLibraryAuthenticationTypePreference().read(
                                response.body()!! as JsonElement,
                                GtDvStResponseData::class.java
                            ).data
                            hideLoading()
                            //notification count
                            utility.setNotificationCount(
                                deviceStatus!!,
                                activity as MCIHomeActivity?
                            )
                        } else {
                            // A mismatched signature shows the general error dialog instead of
                            // updating the count.
                            utility.generalErrorMessage(
                                activity as MCIHomeActivity,
                                resources?.getString(2131952118)!!,
                                resources?.getString(2131951824)!!,
                                false,
                                decryptString(charArrayOf(), 19)
                            )
                        }
                    }
                } catch (e: Exception) {
                    PaciLog.e(mTAG, decryptBytes(byteArrayOf(), null, null, 127) + e.printStackTrace())
                } finally {
                    // This runs whatever happened above, so the list request always follows a
                    // device-status reply that reaches this branch.
                    getAllDigitalSignList()
                }
            }
            WebServiceTypes.notification -> {
                try {
                    hideLoading()
                    if ((response as Response<*>).code() in 200..299) {
                        // Same signature check as the gtdvst branch, with the test reversed. The
                        // early return still runs the finally, so the empty-state check happens
                        // anyway.
                        if (response.headers().get(
                                decryptBytes(byteArrayOf(), null, null, 127)
                            ) != RsTag.GRSHV((response.body()!! as JsonObject).toString())
                        ) {
                            utility.generalErrorMessage(
                                requireActivity(),
                                resources?.getString(2131952118)!!,
                                resources?.getString(2131951824)!!,
                                false,
                                decryptString(charArrayOf(), 19)
                            )
                            return
                        }
                        val notificationListResponseData = securityLibraryAuthenticationTypePreference().read(
                            response.body()!! as JsonElement,
                            NotificationListResponseData::class.java
                        )
                        val notifications = notificationListResponseData?.data
                        // A null or empty data list leaves both the stored list and the screen
                        // unchanged.
                        if (notifications != null && notifications.size > 0) {
                            // Saves the id of the first item in server order. The list is sorted
                            // afterwards, so this is not necessarily the newest item.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                decryptBytes(byteArrayOf(), null, null, 127),
                                notifications[0].id
                            )
                            // Items are appended without checking for ones already present in the
                            // stored list.
                            mNotificationList?.addAll(notifications)
                            // Only this response's batch is passed to saveNotificationData.
                            utility.saveNotificationData(notifications)
                            //sort notification By Latest
                            if (!mNotificationList.isNullOrEmpty() && mNotificationList!!.size > 1) Collections.sort(mNotificationList) { o1: NotificationListResponse, o2: NotificationListResponse ->
                                compareValues(
                                    utility.convertDateFormat(o2.createdAt),
                                    utility.convertDateFormat(o1.createdAt)
                                )
                            }
                            // Redraws every row rather than only the inserted ones.
                            mNotificationAdapter?.notifyDataSetChanged()
                        }
                    }
                    hideLoading()
                } catch (e: Exception) {
                    hideLoading()
                    PaciLog.e(mTAG, decryptBytes(byteArrayOf(), null, null, 127) + e.printStackTrace())
                } finally {
                    // Runs on success, on failure and after the early return, so the empty label
                    // is always evaluated.
                    showNoNewNotifications()
                }
            }
            else -> {}
        }
    }

    /**
     * Only ever sets the label visible and never hides it again. For example, an adapter with 0
     * items, or no adapter at all, shows the label.
     */
    private fun showNoNewNotifications() {
        if (binding?.recyclerViewNotifications?.adapter == null || binding?.recyclerViewNotifications?.adapter?.itemCount == 0) {
            binding?.noNewNotifications?.visibility = View.VISIBLE
        }
    }

    /**
     * A notification failure ends the loading state and shows the empty label if needed. A
     * device-status failure still chains into the list request through the finally.
     */
    override fun onFailureResults(error: Any?, type: WebServiceTypes, dataObject: Any?) {
        when (type) {
            WebServiceTypes.notification -> {
                hideLoading()
                showNoNewNotifications()
            }
            WebServiceTypes.gtdvst -> try {
                hideLoading()
            } catch (e: Exception) {
                PaciLog.e(mTAG, decryptBytes(byteArrayOf(), null, null, 127) + e.printStackTrace())
            } finally {
                getAllDigitalSignList()
            }
            else -> {}
        }
    }

    /**
     * Called by the adapter for a tapped row. It builds directions carrying that item, then passes
     * their action id and arguments, with null as the third argument, to the helper obtained for
     * this fragment.
     */
    override fun selectedItem(notificationRespond: NotificationListResponse) {
        val directions =
            MCINADSLLATESTDirections.actionMCINADSLLATESTToMCINADSLLATESTDetails(
                notificationRespond
            )
        onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this).read(
            directions.actionId,
            directions.arguments,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loading indicator in case a request was still pending when the fragment was
        // destroyed.
        hideLoading()
    }

    // Resolves a generated routine by id (looking it up on first use) and unwraps reflective failures.
    private fun invokeRoutine(id: Int, lookup: () -> Any?, vararg args: Any?): Any? {
        // The cached routine is used when getAlgorithm.read(id) returns one; otherwise lookup
        // runs. A null receiver means a static call. The catch rethrows the cause, so the
        // routine's own exception surfaces instead of the reflective wrapper; an exception without
        // a cause is rethrown as is.
        try {
            val method = getAlgorithm.read(id) ?: lookup()
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Decodes an embedded string from 16-bit pairs run through 16 mixing rounds.
    private fun decryptString(data: CharArray, length: Int): String {
        // Works on two chars at a time, so data must have an even size. length must not exceed
        // data.size, because the result is cut to that many chars.
        val cursor = StoreRSAPrivateKey()
        val result = CharArray(data.size)
        cursor.RemoteActionCompatParcelizer = 0
        val block = CharArray(2)
        while (cursor.RemoteActionCompatParcelizer < data.size) {
            block[0] = data[cursor.RemoteActionCompatParcelizer]
            block[1] = data[cursor.RemoteActionCompatParcelizer + 1]
            // The round value starts at 58224 and drops by 40503 each round. So round 2 uses
            // 17721, and after all 16 rounds the value is 58224 - 16 * 40503 = -589824.
            var sum = 58224
            for (round in 0 until 16) {
                val low = block[0]
                // Mixes the low half with the round value and a key-derived term. cipherKey0 is
                // widened to Long, XORed with a fixed constant, then cut to Int and then to a
                // 16-bit char.
                val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (cipherKey0.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                // The new high half comes from routine -1832832055, applied to the old high half,
                // the mixed value, low shifted right by 5, and cipherKey1.
                block[1] = invokeRoutine(
                    -1832832055,
                    {
                        getAlgorithm.read(
                            396, 18, 0.toChar(), -170784773, false, decodeLiteral(0, 0, 0x35),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    },
                    block[1].code, mixedLow, low.code ushr 5, cipherKey1.code
                ) as Char
                val high = block[1]
                // Mirrors the step above with the updated high half, using cipherKey2 for the
                // mixed term and cipherKey3 for the routine.
                val mixedHigh = (high.code + sum) xor
                        ((high.code shl 4) + (cipherKey2.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                block[0] = invokeRoutine(
                    -1832832055,
                    {
                        getAlgorithm.read(
                            396, 18, 0.toChar(), -170784773, false, decodeLiteral(0, 0, 0x35),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        )
                    },
                    block[0].code, mixedHigh, high.code ushr 5, cipherKey3.code
                ) as Char
                sum -= 40503
            }
            // Each decoded pair goes back to the same positions it was read from.
            result[cursor.RemoteActionCompatParcelizer] = block[0]
            result[cursor.RemoteActionCompatParcelizer + 1] = block[1]
            // Advances the cursor to the next pair.
            invokeRoutine(
                1303625070,
                {
                    getAlgorithm.read(
                        521, 21, 45540.toChar(), 715163996, false, decodeLiteral(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                },
                cursor, cursor
            )
        }
        // intern returns the pooled instance, so repeated decodes of equal text share one String
        // object.
        return String(result, 0, length).intern()
    }

    // Decodes an embedded string by indexing a transformed character table.
    private fun decryptBytes(bs: ByteArray, ints: IntArray?, chars: CharArray?, offset: Int): String {
        // Every call rebuilds the mapped table from charTable and the shift from shiftConst;
        // neither is kept between calls.
        val cursor = modulus()
        var table = charTable
        val mapped = CharArray(table.size)
        for (index in table.indices) {
            mapped[index] = invokeRoutine(
                -619388222,
                {
                    getAlgorithm.read(
                        1298, 15, 33577.toChar(), -1140336912, false, decodeLiteral(0, 0, 0x2b),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                },
                table[index].code
            ) as Char
        }
        table = mapped
        val shift = invokeRoutine(
            -1567190001,
            {
                getAlgorithm.read(
                    254, 10, 0.toChar(), -981098435, false, decodeLiteral(0, 0, 0x28),
                    arrayOf<Class<*>>(Integer.TYPE)
                )
            },
            shiftConst
        ) as Int
        // With useByteInput set to true, this branch runs and returns first.
        if (useByteInput) {
            cursor.IconCompatParcelizer = bs.size
            val result = CharArray(cursor.IconCompatParcelizer)
            cursor.RemoteActionCompatParcelizer = 0
            while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                // Reads bs from the end backwards, shifted by offset, and subtracts shift from the
                // table char. For example, with 3 bytes, position 0 reads bs[2]; a byte of 5 with
                // offset 127 reads table index 132.
                result[cursor.RemoteActionCompatParcelizer] =
                    (table[bs[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer] + offset].code - shift).toChar()
                // The loop ends only because this call moves RemoteActionCompatParcelizer forward.
                advanceCursor(cursor)
            }
            return String(result).intern()
        }
        if (useCharInput) {
            cursor.IconCompatParcelizer = chars!!.size
            val result = CharArray(cursor.IconCompatParcelizer)
            cursor.RemoteActionCompatParcelizer = 0
            while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                result[cursor.RemoteActionCompatParcelizer] =
                    (table[chars[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer].code - offset].code - shift).toChar()
                advanceCursor(cursor)
            }
            return String(result).intern()
        }
        cursor.IconCompatParcelizer = ints!!.size
        val result = CharArray(cursor.IconCompatParcelizer)
        cursor.RemoteActionCompatParcelizer = 0
        while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
            // Same reversed walk over ints, with the cursor advanced directly instead of through
            // advanceCursor.
            result[cursor.RemoteActionCompatParcelizer] =
                (table[ints[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer] - offset].code - shift).toChar()
            cursor.RemoteActionCompatParcelizer++
        }
        return String(result).intern()
    }

    /**
     * Advances the modulus cursor through routine 1294190705, passing the cursor twice. The byte
     * and char loops in decryptBytes depend on it to terminate.
     */
    private fun advanceCursor(cursor: modulus) {
        invokeRoutine(
            1294190705,
            {
                getAlgorithm.read(
                    611, 27, 0.toChar(), 707853379, false, decodeLiteral(0, 0, 0x2a),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            },
            cursor, cursor
        )
    }

    // Builds a short name from the embedded byte table; each byte becomes one character.
    private fun decodeLiteral(indexSeed: Short, halfLength: Int, startValue: Short): String {
        val source = literalBytes
        // Emits halfLength * 2 + 1 bytes: the first is startValue + 68, and each later one
        // subtracts the next table byte from the previous value. For example, seed 0 and
        // halfLength 2 read literalBytes[4..7] and emit 5 bytes.
        var value = startValue + 68
        var index = indexSeed * 3 + 4
        val last = halfLength * 2
        val out = ByteArray(last + 1)
        var pos = -1
        while (true) {
            pos++
            out[pos] = value.toByte()
            if (pos == last) {
                // Each byte is masked with 0xff, so every byte maps to one char in the range
                // 0–255.
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            // toByte earlier kept only the low 8 bits, while value itself keeps full Int precision
            // across steps.
            val step = source[index]
            index++
            value += -step
        }
    }

    companion object {
        /**
         * cipherKey0 and cipherKey2 feed the mixed terms in decryptString; cipherKey1 and
         * cipherKey3 are passed to the round routine.
         */
        private const val cipherKey0: Char = '\ubb39'
        private const val cipherKey1: Char = '\u1b7c'
        private const val cipherKey2: Char = '\u8899'
        private const val cipherKey3: Char = '\u7022'
        /**
         * Turned into decryptBytes' shift by routine -1567190001 on every call.
         */
        private const val shiftConst: Int = -377664170
        private const val useByteInput: Boolean = true
        private const val useCharInput: Boolean = true
        /**
         * Each entry is mapped through routine -619388222 before indexing in decryptBytes.
         */
        private val charTable = charArrayOf()
        private val literalBytes = byteArrayOf()
    }

}
