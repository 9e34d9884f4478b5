package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import biometry.BackButtonView
import biometry.DecodeCursor
import biometry.MethodCache
import biometry.ObservableValue
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.adapters.SliderImageAdapter
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentCardViewBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener

class CardViewFragment : HomeBaseFragment(), ResponseListener {

    // Card related views
    private var img_front_card: ImageView? = null

    private var img_flip: ImageView? = null

    private var img_from_back_single_card: ImageView? = null

    private var img_back_card: ImageView? = null

    private var img_back: BackButtonView? = null

    private var imgPaciCard: ImageView? = null

    private var txt_title_issuer_name_card: CustomTextView? = null

    private var txt_status_card: CustomTextView? = null

    private var txt_title_credential_type_card: CustomTextView? = null

    private var img_status_card: ImageView? = null

    private var mLnrAttachmentCard: LinearLayout? = null

    private var mLnrShareCard: LinearLayout? = null

    private var mTxtRefreshCard: LinearLayout? = null

    private var mTxtQRCodeCard: ImageView? = null
    private var binding: FragmentCardViewBinding? = null

    private val updateWalletData = ObservableValue<Boolean>()
    private var adapter: SliderImageAdapter? = null
    private var isFrontVisible = true
    private var credentialSelectedItem: CredentialStoreResponse? = null
    private var credentialProviderSelectedItem: CredentialProviders? = null

    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedOffset = 169
        private var stepCounterA = 0
        private var stepCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1
        private var encodedChars = charArrayOf()
        private var keyChar = '\u316a'
        private var seed = -1930062731

        // Builds a string from encoded characters: each one is shifted and transformed,
        // then the result is optionally rotated and reversed and stored in out[0].
        private fun decode(reverse: Boolean, rotation: Int, offset: Int, source: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = stepCounterB + 25
                stepCounterA = step % 128
                cursor.current = source[cursor.index]
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                val value = chars[index]
                val key = seed
                val transformed = try {
                    var method = MethodCache.lookup(1854787122)
                    if (method == null) {
                        method = MethodCache.resolve(
                            82 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            70 - AndroidCharacter.getMirror('0').code,
                            (33533 - Color.alpha(0)).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    var method = MethodCache.lookup(-45872333)
                    if (method == null) {
                        val first = 431 - KeyEvent.normalizeMetaState(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val second = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 8
                        val third = (TextUtils.getTrimmedLength("") + 34431).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.resolve(
                            first, second, third, -1705558271, false,
                            decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = stepCounterA + 49
                    stepCounterB = step % 128
                    if (step % 2 == 0) {
                        reversed[cursor.index] = chars[length ushr cursor.index]
                        try {
                            var method = MethodCache.lookup(-45872333)
                            if (method == null) {
                                val first = 431 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val second = 9 - (KeyEvent.getMaxKeyCode() shr 16)
                                val third = (View.MeasureSpec.getSize(0) + 34431).toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.resolve(
                                    first, second, third, -1705558271, false,
                                    decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            var method = MethodCache.lookup(-45872333)
                            if (method == null) {
                                val first = Drawable.resolveOpacity(0, 0) + 431
                                val second = TextUtils.indexOf("", "", 0, 0) + 9
                                val third = (Color.alpha(0) + 34431).toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.resolve(
                                    first, second, third, -1705558271, false,
                                    decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val step = flowCounterA + 107
        flowCounterB = step % 128
        if (step % 2 == 0) {
            val binding = FragmentCardViewBinding.inflate(layoutInflater, container, true)
            this.binding = binding
            if (binding != null) {
                return binding.root
            }
        } else {
            val binding = FragmentCardViewBinding.inflate(layoutInflater, container, false)
            this.binding = binding
            if (binding != null) {
                return binding.root
            }
        }
        val next = flowCounterB + 35
        flowCounterA = next % 128
        return null
    }
}
