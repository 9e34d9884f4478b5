package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.isDaemon
import support.CipherState
import support.MethodCache

class MCIAuthenticateValidatePin : HomeBaseFragment(), View.OnClickListener, ResponseListener,
    MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

    inner class CustomAuthenticationDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String
    ) : Dialog(activity), View.OnClickListener {


        private var btn_cancel: Button? = null
        private var btn_upgrade: Button? = null
        private var message_txt: TextView? = null
        private var title_txt: TextView? = null



        // Decodes an obfuscated string of the given length and stores it in result[0].
        private fun decryptString(
            encryptedString : CharArray,
             offSet : Byte,
             index : Int,
             result : Array<Any?> ) {

            val state = CipherState()
            var table = dialogCipherTable
            if (table != null) {
                val size = table.size
                val mappedTable = CharArray(size)
                for (position in 0 until size) {
                    dialogLoopState = (dialogLoopCounter + 47) % 128
                    val mappedChar = try {
                        val args = arrayOf<Any?>(table[position].code)
                        var method = MethodCache.lookup(127419691)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = MethodCache.resolve(
                                View.combineMeasuredStates(0, 0) + 680,
                                15 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (50198 - TextUtils.indexOf("", '0')).toChar(),
                                1619751193, false, decodeName(0, 1, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mappedTable[position] = mappedChar
                }
                table = mappedTable
            }

            val key = try {
                val args = arrayOf<Any?>(dialogCipherKey.code)
                var method = MethodCache.lookup(127419691)
                if (method == null) {
                    method = MethodCache.resolve(
                        Color.blue(0) + 680,
                        15 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (50198 - android.os.Process.getGidForName("")).toChar(),
                        1619751193, false, decodeName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(index)
            val pairLength: Int
            if (index % 2 != 0) {
                pairLength = index - 1
                decoded[pairLength] = (encryptedString[pairLength].code - offSet).toChar()
            } else {
                pairLength = index
            }

            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    dialogLoopCounter = (dialogLoopState + 85) % 128
                    state.first = encryptedString[state.index]
                    state.second = encryptedString[state.index + 1]
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offSet).toChar()
                        decoded[state.index + 1] = (state.second.code - offSet).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = MethodCache.lookup(1884955977)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    461 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    19 - KeyEvent.getDeadChar(0, 0),
                                    (43286 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    390664571, false, decodeName(0, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            dialogLoopCounter = (dialogLoopState + 47) % 128
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = MethodCache.lookup(211949123)
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    method = MethodCache.resolve(
                                        190 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                        16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                        1806770801, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table!![secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table!![secondPosition]
                        } else {
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table!![secondPosition]
                        }
                    }
                    state.index += 2
                }
            }

            for (position in 0 until index) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            result[0] = String(decoded)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.overlay_view)
            setCanceledOnTouchOutside(false)

            btn_upgrade = findViewById(R.id.btn_upgrade)
            btn_cancel = findViewById(R.id.btn_cancel)
            message_txt = findViewById(R.id.tv_message)
            title_txt = findViewById(R.id.tv_title)
            message_txt?.let {
                val step = dialogFlowCounter + 67
                dialogFlowState = step % 128
                if (step % 2 == 0) {
                    it.text = message
                    val trap = 96 / 0
                } else {
                    it.text = message
                }
                dialogFlowCounter = (dialogFlowState + 89) % 128
            }
            btn_upgrade?.text = resources?.getString(R.string.upgrade_app_msg)
            title_txt?.text = title

            btn_cancel?.setOnClickListener(this)
            btn_upgrade?.let {
                val step = dialogFlowState + 31
                dialogFlowCounter = step % 128
                it.setOnClickListener(this)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

        }

        override fun onClick(p0: View) {
            dialogFlowCounter = (dialogFlowState + 113) % 128
            when (p0.id) {
                R.id.btn_cancel -> {
                    dismiss()
                }
                R.id.btn_upgrade -> {
                    dismiss()
                    try {
                        val serviceProviderURLScheme = PaciConstants.serviceProviderURLScheme
                        val isAppInstalled: Boolean? = if (serviceProviderURLScheme == null) {
                            null
                        } else {
                            val step = dialogFlowState + 45
                            dialogFlowCounter = step % 128
                            val decoded = arrayOfNulls<Any>(1)
                            if (step % 2 != 0) {
                                decryptString(
                                    charArrayOf(),
                                    (4 % KeyEvent.normalizeMetaState(0)).toByte(),
                                    57 % MotionEvent.axisFromString(""),
                                    decoded
                                )
                            } else {
                                decryptString(
                                    charArrayOf(),
                                    (KeyEvent.normalizeMetaState(0) + 41).toByte(),
                                    MotionEvent.axisFromString("") + 9,
                                    decoded
                                )
                            }
                            isDaemon.MediaBrowserCompatCustomActionResultReceiver(
                                serviceProviderURLScheme, (decoded[0] as String).intern(), false
                            )
                        }
                        if (isAppInstalled!!) {
                            val prefix = arrayOfNulls<Any>(1)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            decryptString(
                                charArrayOf(),
                                (85 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte(),
                                TextUtils.getOffsetAfter("", 0) + 31,
                                prefix
                            )
                            val builder = StringBuilder().append((prefix[0] as String).intern())
                            val currentScheme = PaciConstants.serviceProviderURLScheme
                            val trimmedScheme = if (currentScheme != null) {
                                val removed = arrayOfNulls<Any>(1)
                                decryptString(
                                    charArrayOf(),
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 41).toByte(),
                                    Gravity.getAbsoluteGravity(0, 0) + 8,
                                    removed
                                )
                                currentScheme.replace((removed[0] as String).intern(), "", false)
                            } else {
                                null
                            }
                            val url = builder.append(trimmedScheme).toString()
                            val action = arrayOfNulls<Any>(1)
                            decryptString(
                                charArrayOf(),
                                (82 - ImageFormat.getBitsPerPixel(0)).toByte(),
                                26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                action
                            )
                            val intent =
                                Intent((action[0] as String).intern(), Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            requireActivity().finish()
                        } else {
                            val action = arrayOfNulls<Any>(1)
                            decryptString(
                                charArrayOf(),
                                (83 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                                26 - (ViewConfiguration.getEdgeSlop() shr 16),
                                action
                            )
                            val intent =
                                Intent((action[0] as String).intern(), Uri.parse(
                                    PaciConstants.serviceProviderURLScheme
                                ))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            dismiss()
        }

        // Builds the name passed to the reflective method lookup from the name bytes.
        private fun decodeName(first: Short, second: Short, third: Int): String {
            val bytes: ByteArray? = dialogNameBytes
            var value = 120 - second * 3
            var position = 4 - third * 4
            val size = 1 - first * 2
            val output = ByteArray(size)
            var count: Int
            if (bytes == null) {
                val start = position
                position++
                value = size + start
                count = 0
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                output[count] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (output[it].toInt() and 0xff).toChar() })
                }
                val step = bytes!![position]
                position++
                value += step
                count = next
            }
        }

    }

    companion object {

        private var cipherSeed: Long = 0
        private var cipherTable: CharArray? = null
        private var loopCounter = 0
        private var loopState = 0
        private var flowCounter = 0
        private var flowState = 0
        internal var branchCounter = 0
        internal var branchState = 0

        // State used by CustomAuthenticationDialog's string decoding and its counters.
        private val dialogNameBytes = byteArrayOf()
        private var dialogLoopCounter = 0
        private var dialogLoopState = 0
        private var dialogFlowCounter = 0
        private var dialogFlowState = 0
        private var dialogCipherTable: CharArray? = null
        private var dialogCipherKey: Char = '\u0000'

    }
}
