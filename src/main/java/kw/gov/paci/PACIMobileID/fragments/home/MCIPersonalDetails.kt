package kw.gov.paci.PACIMobileID.fragments.home

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Objects
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customdialogs.CustomCovidDialog
import kw.gov.paci.PACIMobileID.databinding.AddHomeBodyFragmentBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import support.DecodeState
import support.MethodCache

class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    @JvmField
    var binding: AddHomeBodyFragmentBinding? = null
    private var addHomeInteractionListener: AddHomeInteractionListener? = null

    private var Vaccine_Data_Auto_Refresh_Call: Boolean = false
    private val mTAG: String

    init {
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            MotionEvent.axisFromString("") + 1,
            (46044 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18,
            decoded
        )
        mTAG = (decoded[0] as String).intern()
    }

    companion object {
        // Character table and key read by decodeChars, filled by initTextTable()
        private lateinit var textTable: CharArray
        private var textKey: Long = 0

        // Inputs of decodeString
        private val nameKeyBytes = byteArrayOf()
        private const val nameKeyBase = 109

        init {
            initTextTable()
        }

        /*
         * Decodes length chars of the text table starting at offset with the given key,
         * using helper methods loaded through MethodCache, and puts the String into out[0].
         */
        private fun decodeChars(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val encoded = textTable[offset + index]
                    var expandMethod = MethodCache.cached(648081927)
                    if (expandMethod == null) {
                        expandMethod = MethodCache.load(
                            414 - Color.alpha(0),
                            TextUtils.indexOf("", '0', 0, 0) + 18,
                            View.resolveSize(0, 0).toChar(),
                            1102300725, false, decodeString(0, 0, 1),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = MethodCache.cached(16836517)
                    if (mixMethod == null) {
                        mixMethod = MethodCache.load(
                            173 - KeyEvent.normalizeMetaState(0),
                            ImageFormat.getBitsPerPixel(0) + 18,
                            (Color.rgb(0, 0, 0) + 16790034).toChar(),
                            1712575383, false, "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    values[index] =
                        (mixMethod as Method).invoke(null, expanded, index.toLong(), textKey, key.code) as Long
                    // Moves state to the next index
                    var advanceMethod = MethodCache.cached(-277636701)
                    if (advanceMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advanceMethod = MethodCache.load(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 264,
                            14 - (android.os.Process.myTid() shr 22),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            -2006930031, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    var advanceMethod = MethodCache.cached(-277636701)
                    if (advanceMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        advanceMethod = MethodCache.load(
                            263 - TextUtils.indexOf("", '0', 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 14,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            -2006930031, false, decodeString(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCovidView()

        binding?.apply {
           lnrCovid19?.setOnClickListener {
               onCovidClicked(this@MCIPersonalDetails, it)
            }
        }

        binding?.apply {
            lnrCovid19One?.setOnClickListener { onCovidOneClicked(this@MCIPersonalDetails, it) }
        }
        getPersonalDetails()
        if (PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN) {
            if (utility!!.isNetworkAvailable) {
                PaciConstants.RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN = false
                hideLoading()
                getNotificationsList()
            } else {
                Toast.makeText(
                    activity,
                    activity?.resources?.getString(R.string.you_are_not_connected_to_the_internet_device),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddHomeBodyFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddHomeInteractionListener) {
            addHomeInteractionListener = context as? AddHomeInteractionListener
        } else {
            val contextText = requireContext().toString()
            val decoded = arrayOfNulls<Any>(1)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            decodeChars(
                Gravity.getAbsoluteGravity(0, 0) + 629,
                (elapsedCpuTime.compareTo(0L) + 65480).toChar(),
                44 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                decoded
            )
            throw RuntimeException(contextText + (decoded[0] as String).intern())
        }
    }

    /*
     * This method will perform onclick action
     */
    private fun onCovidClicked(covidDetailsFragment: MCIPersonalDetails, view: View?) {

        if (covidDetailsFragment.binding?.lnrCovid19 != null) {
            covidDetailsFragment.binding?.lnrCovid19?.isClickable = false
        }

        val res = CustomCovidDialog(
            covidDetailsFragment.activity,
            covidDetailsFragment.utility,
            covidDetailsFragment.webServiceUtil
        )
        Objects.requireNonNull(res.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        res.show()
        res.setOnDismissListener { onCovidDialogDismissed(covidDetailsFragment, it) }
        res.setOnCancelListener { onCovidDialogCancelled(covidDetailsFragment, it) }

    }
}
