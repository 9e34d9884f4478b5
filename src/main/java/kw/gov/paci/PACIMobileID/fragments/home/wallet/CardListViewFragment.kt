package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.adapters.SelectedCredentialsTypeAdapter
import kw.gov.paci.PACIMobileID.databinding.FragmentCardListViewBinding
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import common.EventData
import common.LongDecodeState
import common.MethodCache
import common.PairDecodeState

class CardListViewFragment : HomeBaseFragment() , ResponseListener {

    private var binding: FragmentCardListViewBinding?=null
    private var credentialSelectedItem: CredentialStoreResponse?=null
    private var credentialProviderSelectedItem: CredentialProviders?=null
    private lateinit var mSelectedCredentialsTypeAdapter: SelectedCredentialsTypeAdapter

    private var mAttachmentsList = ArrayList<Attachments>()
    private var mWalletCredentialsListDummy = ArrayList<SpecificAttributes>()
    private var mWalletCredentialsList = ArrayList<SpecificAttributes>()

    companion object {
        private var descriptionIndex = 1
        private var sequenceIndex = 0
        private var mediaItemIndex = 0
        private var nextSequenceIndex = 1
        private const val KEY_SEED: Int = 244
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        private var remoteKey: Long = -5970110954006317050L
        private var readChar: Char = '\ubf4c'
        private var writeChar: Char = '\u53b1'
        private var customChar: Char = '\u98eb'
        private var iconChar: Char = '\ue1a3'

        // Decodes the encoded characters two at a time over 16 rounds through reflectively
        // resolved helpers and stores the first intData characters in storeRSAPrivateKey[0].
        private fun decryptPairString(dataIndex: CharArray, intData: Int, storeRSAPrivateKey: Array<Any?>) {
            val state = PairDecodeState()
            val result = CharArray(dataIndex.size)
            state.position = 0
            val intList = CharArray(2)
            while (state.position < dataIndex.size) {
                intList[0] = dataIndex[state.position]
                intList[1] = dataIndex[state.position + 1]
                var index = 58224
                for (i in 0 until 16) {
                    val next = sequenceIndex + 41
                    nextSequenceIndex = next % 128
                    val second = intList[1]
                    val first = intList[0]
                    val mixedFirst = (first.code + index) xor
                            ((first.code shl 4) + (customChar.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val icon = iconChar
                    val newSecond: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = icon.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        var method: Any? = MethodCache.read(-1832832055)
                        if (method == null) {
                            val start = TextUtils.indexOf("", '0', 0) + 397
                            val maxVolume = AudioTrack.getMaxVolume()
                            val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17
                            val seed = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = MethodCache.read(start, size, seed, -170784773, false,
                                decodeStringData(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intList[1] = newSecond
                    val firstAgain = intList[0]
                    val mixedSecond = (newSecond.code + index) xor
                            ((newSecond.code shl 4) + (writeChar.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val readValue = readChar
                    val newFirst: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = readValue.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = firstAgain.code
                        var method: Any? = MethodCache.read(-1832832055)
                        if (method == null) {
                            val start = KeyEvent.normalizeMetaState(0) + 396
                            val size = 18 - View.resolveSize(0, 0)
                            val seed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = MethodCache.read(start, size, seed, -170784773, false,
                                decodeStringData(zero.toShort(), zeroCopy.toShort(), zeroCopy),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intList[0] = newFirst
                    index -= 40503
                }
                result[state.position] = intList[0]
                result[state.position + 1] = intList[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.read(1303625070)
                    if (method == null) {
                        val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 521
                        val size = Color.alpha(0) + 21
                        val minVolume = AudioTrack.getMinVolume()
                        val seed = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45540).toChar()
                        val zero: Byte = 0
                        method = MethodCache.read(start, size, seed, 715163996, false,
                            decodeStringData(zero.toShort(), (zero.toInt() or 0x35).toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val listToResult = String(result, 0, intData)
            val next = nextSequenceIndex + 99
            sequenceIndex = next % 128
            storeRSAPrivateKey[0] = listToResult
        }

        // Decodes each encoded character into a long through a reflectively resolved helper,
        // combines it with the key and stores the resulting string in votedActiveRelationshipIdentifiersVC[0].
        private fun decryptLongString(dataInt: CharArray, characters: Int, votedActiveRelationshipIdentifiersVC: Array<Any?>) {
            val intEncoded = LongDecodeState()
            intEncoded.key = characters
            val length = dataInt.size
            val doubleData = LongArray(length)
            intEncoded.write = 0
            while (intEncoded.write < dataInt.size) {
                val next = nextSequenceIndex + 35
                sequenceIndex = next % 128
                if (next % 2 != 0) {
                    val position = intEncoded.write
                    val character = dataInt[intEncoded.write]
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = intEncoded
                        args[1] = intEncoded
                        args[0] = character.code
                        var method: Any? = MethodCache.read(2108690090)
                        if (method == null) {
                            val start = (ViewConfiguration.getTapTimeout() shr 16) + 1173
                            val size = TextUtils.getOffsetAfter("", 0) + 11
                            val seed = (51816 - Color.blue(0)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 446904984, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 7).toShort(), zero),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    doubleData[position] = longValue / (remoteKey - 8157854980338225013L)
                    try {
                        val args = arrayOf<Any?>(intEncoded, intEncoded)
                        var method: Any? = MethodCache.read(1681009078)
                        if (method == null) {
                            val start = 908 - TextUtils.indexOf("", "", 0, 0)
                            val size = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val seed = (12209 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 52501892, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = intEncoded.write
                    val character = dataInt[intEncoded.write]
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = intEncoded
                        args[1] = intEncoded
                        args[0] = character.code
                        var method: Any? = MethodCache.read(2108690090)
                        if (method == null) {
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val start = 1174 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                            val size = Color.alpha(0) + 11
                            val seed = (51816 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 446904984, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 7).toShort(), zero),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    doubleData[position] = longValue xor (remoteKey xor 0x713685e1e8360f75L)
                    try {
                        val args = arrayOf<Any?>(intEncoded, intEncoded)
                        var method: Any? = MethodCache.read(1681009078)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val start = 908 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val size = 15 - View.combineMeasuredStates(0, 0)
                            val seed = (12209 - Color.green(0)).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 52501892, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val resultCharArray = CharArray(length)
            intEncoded.write = 0
            while (intEncoded.write < dataInt.size) {
                val next = nextSequenceIndex + 59
                sequenceIndex = next % 128
                if (next % 2 != 0) {
                    resultCharArray[intEncoded.write] = doubleData[intEncoded.write].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(intEncoded, intEncoded)
                        var method: Any? = MethodCache.read(1681009078)
                        if (method == null) {
                            val start = 908 - Color.argb(0, 0, 0, 0)
                            val size = 15 - (ViewConfiguration.getTapTimeout() shr 16)
                            val seed = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12209).toChar()
                            val zero: Byte = 0
                            method = MethodCache.read(start, size, seed, 52501892, false,
                                decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                resultCharArray[intEncoded.write] = doubleData[intEncoded.write].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(intEncoded, intEncoded)
                    var method: Any? = MethodCache.read(1681009078)
                    if (method == null) {
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val start = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 907
                        val size = Drawable.resolveOpacity(0, 0) + 15
                        val seed = (12209 - Color.alpha(0)).toChar()
                        val zero: Byte = 0
                        method = MethodCache.read(start, size, seed, 52501892, false,
                            decodeStringData(zero.toShort(), (zero.toInt() or 8).toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            votedActiveRelationshipIdentifiersVC[0] = String(resultCharArray)
        }
    }

    private val updateWalletData = EventData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentCardListViewBinding.inflate(layoutInflater, container, false)
        val currentBinding = binding
        if (currentBinding != null) {
            val next = descriptionIndex + 77
            mediaItemIndex = next % 128
            if (next % 2 != 0) {
                currentBinding.root
                throw NullPointerException()
            }
            return currentBinding.root
        }
        val next = mediaItemIndex + 63
        descriptionIndex = next % 128
        return null
    }

}
