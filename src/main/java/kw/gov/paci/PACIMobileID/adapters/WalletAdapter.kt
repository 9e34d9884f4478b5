/*
 * Shows a list of stored credentials as swipeable rows, each with a title, issuer, optional expiry
 * line and icon, using either the Arabic or the English credential fields. onBindViewHolder
 * decodes a preference key, a default and a comparison value with decryptString, reads the
 * encrypted preference, and picks text fields, text direction and swipe edge from whether it
 * matches. Each row's open or closed swipe state lives in one ViewBinderHelper keyed by the row
 * position as a string, so recycled views get back the right state. Taps on the row body or the
 * remove button go to WalletListener and then close that row's swipe.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method
import java.util.ArrayList

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialUser
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility

import biometry.DecodeState
import android.content.Context
import support.MethodLookup
import o.SlotUpdater
import biometry.SwipeLayout
import biometry.ViewBinderHelper

/**
 * credentialsList may be null, and getItemCount then reports 0. Binding uses it with !!, which
 * relies on RecyclerView not binding when the count is 0.
 */
class WalletAdapter(
    private val credentialsList: ArrayList<CredentialStoreResponse>?,
    private val credentialProvider: CredentialProviders?,
    var context: Context,
    var utility: Utility,
    val walletListener: WalletListener,
    var selectedSwipePosition: Int
) :
    RecyclerView.Adapter<WalletAdapter.CustomViewHolder>() {

    /**
     * One helper per adapter. Its maps outlive any single view holder, so swipe state follows the
     * data position rather than the recycled view.
     */
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Each view is looked up once, when the holder is built, and cached here for every later bind.
     * Fields with a private setter can't be reassigned from outside.
     */
    inner class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mTitleTxt: CustomTextView = view.findViewById(R.id.mTitleTxt)
            private set
        var mTitleDescriptionTxt: CustomTextView = view.findViewById(R.id.mTitleDescriptionTxt)
            private set
        var mImage: ImageView = view.findViewById(R.id.mImage)
            private set
        var mLnr: SwipeLayout = view.findViewById(R.id.mLnr)
            private set
        var mBodyLayOut: FrameLayout = view.findViewById(R.id.mBodyLayOut)
            private set
        // @JvmField exposes lnr_arrow and lnr_parent_weight as plain public fields with no
        // accessors, so they can also be reassigned from outside.
        @JvmField
        var lnr_arrow: LinearLayout = view.findViewById(R.id.lnr_arrow)
        var btn_remove: FrameLayout = view.findViewById(R.id.btn_remove)
            private set
        @JvmField
        var lnr_parent_weight: LinearLayout = view.findViewById(R.id.lnr_parent_weight)
        var txt_expiry_date: CustomTextView = view.findViewById(R.id.txt_expiry_date)
            private set
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself. The
     * parent is still passed so the item layout's params come from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_item, parent, false)
        val holder = CustomViewHolder(view)
        val turn = stateB + 23
        stateA = turn % 128
        if (turn % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return holder
    }

    /**
     * The order of binding matters: text and direction first, then the expiry line and icon, then
     * swipe state, and the click listeners last. The listeners capture the position passed to this
     * bind.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val response = credentialsList!![position]

        // Each argument comes from a constant offset by a platform value. Sign tests like the ones
        // below add only -1, 0 or 1, and TextUtils.indexOf on an empty string returns -1.
        val decodedKey = decryptString(
            (-75 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toShort(),
            761721116 + (Process.myPid() shr 22),
            ((Process.getThreadPriority(0) + 20) shr 6) - 86,
            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17).toByte(),
            -500375338 + View.resolveSize(0, 0)
        ).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // As a worked number, -16777302 - Color.rgb(0, 0, 0) is -86, because opaque black packs to
        // -16777216.
        val decodedDefault = decryptString(
            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 76).toShort(),
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 761721136,
            -16777302 - Color.rgb(0, 0, 0),
            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 113).toByte(),
            -500375324 - TextUtils.indexOf("", '0', 0)
        ).intern()
        // The first decoded string is the preference key and the second is the default returned
        // when the key is absent. interning makes equal decoded strings share one instance.
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decodedKey, decodedDefault)
        val uptimeMillis = SystemClock.uptimeMillis()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val scrollFrictionAgain = ViewConfiguration.getScrollFriction()
        val decodedValue = decryptString(
            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 76).toShort(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 761721137,
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 87,
            ((if (scrollFrictionAgain > 0.0f) 1 else if (scrollFrictionAgain == 0.0f) 0 else -1) - 115).toByte(),
            -500375324 - TextUtils.indexOf("", '0')
        ).intern()

        // The match is by string content, not identity. Any stored value other than the third
        // decoded string, including the default, selects the English branch.
        if (storedValue == decodedValue) {
            stateA = (stateB + 67) % 128
            val credentialUser: CredentialUser? = response.credentialUser
            holder.mTitleTxt.text = credentialUser?.credentialTypeNameAr
            val descriptionUser = response.credentialUser
            val issuerNameAr: String?
            if (descriptionUser != null) {
                issuerNameAr = descriptionUser.issuerNameAr
                stateA = (stateB + 51) % 128
            } else {
                issuerNameAr = null
            }
            holder.mTitleDescriptionTxt.text = issuerNameAr
            // Arabic titles are forced to right-to-left, whatever the device layout direction is.
            holder.mTitleTxt.textDirection = View.TEXT_DIRECTION_RTL
            holder.mTitleDescriptionTxt.textDirection = View.TEXT_DIRECTION_RTL
            holder.txt_expiry_date.textDirection = View.TEXT_DIRECTION_RTL
            // The swipe drag edge follows the reading direction: edge 1 for the right-to-left
            // branch and edge 2 for the left-to-right one.
            holder.mLnr.setDragEdge(1)
            stateB = (stateA + 11) % 128
        } else {
            val credentialUser: CredentialUser? = response.credentialUser
            holder.mTitleTxt.text = credentialUser?.credentialTypeNameEn
            val descriptionUser = response.credentialUser
            val issuerNameEn: String?
            if (descriptionUser != null) {
                val turn = stateB + 99
                stateA = turn % 128
                if (turn % 2 != 0) {
                    throw NullPointerException()
                }
                issuerNameEn = descriptionUser.issuerNameEn
            } else {
                issuerNameEn = null
            }
            holder.mTitleDescriptionTxt.text = issuerNameEn
            holder.mTitleTxt.textDirection = View.TEXT_DIRECTION_LTR
            holder.mTitleDescriptionTxt.textDirection = View.TEXT_DIRECTION_LTR
            holder.txt_expiry_date.textDirection = View.TEXT_DIRECTION_LTR
            holder.mLnr.setDragEdge(2)
        }

        // isNullOrEmpty covers both a missing credentialUser (the safe call yields null) and a
        // blank date. In either case the expiry line is hidden instead of showing a label with no
        // date.
        if (response.credentialUser?.expiryDate.isNullOrEmpty()) {
            holder.txt_expiry_date.visibility = View.GONE
        } else {
            holder.txt_expiry_date.visibility = View.VISIBLE
            // The label comes from resources, so it follows the app locale and not the branch
            // chosen above.
            val expiryLabel = context.resources.getString(R.string.expiry_date)
            val minVolume = AudioTrack.getMinVolume()
            val pointLength = PointF.length(0.0f, 0.0f)
            // A decoded separator sits between the resource label and the date in the
            // concatenation below.
            val decodedText = decryptString(
                (View.resolveSizeAndState(0, 0, 0) - 103).toShort(),
                761721072 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                -86 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (-75 - TextUtils.indexOf("", '0')).toByte(),
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) - 500375321
            ).intern()
            val expiryUser = response.credentialUser
            val expiryDate: String?
            if (expiryUser != null) {
                val turn = stateA + 125
                stateB = turn % 128
                if (turn % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                expiryDate = expiryUser.expiryDate
            } else {
                expiryDate = null
            }
            // If credentialUser turned null between the check and here, string concatenation would
            // print the text null. The isNullOrEmpty check above keeps that from happening in
            // normal flow.
            holder.txt_expiry_date.text = expiryLabel + decodedText + expiryDate
        }

        // context is cast to Activity inside the try. A non-Activity context throws
        // ClassCastException, which is caught, so the row just keeps its previous or default
        // image.
        try {
            utility.setSquareIconNotificationPictureImage(
                response.credentialUser?.icon,
                holder.mImage,
                context as Activity,
                25,
                10
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The steps from here to setLockDrag link the recycled SwipeLayout to this position's id
        // and restore that id's stored state.
        val viewBinderHelper = this.viewBinderHelper
        val swipeLayout = holder.mLnr
        val id = position.toString()
        // A layout that has been laid out fewer than two times gets another layout pass requested
        // before state is applied.
        if (swipeLayout.layoutCount < 2) {
            stateA = (stateB + 19) % 128
            swipeLayout.requestLayout()
        }
        // A recycled view may still be mapped under the id of the row it showed before. Removing
        // it by value first keeps one view from being driven under two ids.
        viewBinderHelper.layouts.values.remove(swipeLayout)
        viewBinderHelper.layouts.put(id, swipeLayout)
        // Any drag or settle left over from the previous binding is stopped before the stored open
        // or closed state is applied.
        swipeLayout.aborted = true
        swipeLayout.dragHelper.abort()
        // The listener gets the helper, id and layout, so drag state changes for this row are
        // reported back under the current id.
        swipeLayout.dragStateListener = SlotUpdater(viewBinderHelper, id, swipeLayout)
        // The first bind of a position records state 0 and closes the row. Later binds restore
        // whatever state was recorded for that id.
        if (!viewBinderHelper.states.containsKey(id)) {
            viewBinderHelper.states.put(id, 0)
            swipeLayout.close(false)
        } else {
            // Stored states 0, 1 and 4 close the row and any other value opens it. For example, a
            // row stored with state 2 is opened again when scrolled back into view.
            val swipeState = viewBinderHelper.states.get(id)!!.toInt()
            if (swipeState != 0 && swipeState != 1 && swipeState != 4) {
                stateB = (stateA + 73) % 128
                swipeLayout.open(false)
            } else {
                swipeLayout.close(false)
            }
        }
        // Drag is locked only for ids the helper has in lockedIds. Every bind sets it, so a
        // recycled view doesn't keep the lock of its previous row.
        swipeLayout.setLockDrag(viewBinderHelper.lockedIds.contains(id))
        this.viewBinderHelper.openOnlyOne = true

        // The position captured at bind time picks the item. After an insert or remove without a
        // rebind, it can point to a different item.
        holder.mBodyLayOut.setOnClickListener {
            stateA = (stateB + 79) % 128
            walletListener.openCredentialDetails(credentialsList[position], credentialProvider)
            this.viewBinderHelper.closeLayout(position.toString())
            val turn = stateB + 21
            stateA = turn % 128
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The remove button hands the item and provider to the listener, and the removal itself is
        // left to the listener. The row's swipe is then closed under the same id.
        holder.btn_remove.setOnClickListener {
            stateB = (stateA + 19) % 128
            walletListener.selectedItem(
                credentialsList[position],
                credentialProvider
            )
            this.viewBinderHelper.closeLayout(position.toString())
            val turn = stateB + 97
            stateA = turn % 128
            if (turn % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * A null list counts as empty and reports 0, so RecyclerView never asks for a bind in that
     * case.
     */
    override fun getItemCount(): Int {
        val start = stateA
        stateB = (start + 59) % 128
        val list = credentialsList
        val size: Int
        if (list != null) {
            size = list.size
        } else {
            stateB = (start + 123) % 128
            size = 0
        }
        stateB = (stateA + 81) % 128
        return size
    }

    companion object {
        /**
         * shortTable is read only when cipherBytes is null. cipherBytes starts as an empty array,
         * so decryptString takes the byte-table path.
         */
        private var shortTable: ShortArray? = null
        /**
         * encryptedBytes supplies the step values that methodName adds between characters. It is
         * empty, so only a name with count 0 can be built without indexing into it.
         */
        private val encryptedBytes: ByteArray = byteArrayOf()
        private const val keyMask: Int = 253

        // Counters that drive the opaque branches.
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * seedValue, mixValue and keyCode go as extra arguments to the reflectively found methods
         * and into the table index and length arithmetic in decryptString.
         */
        private var seedValue: Int = 228003229
        private var mixValue: Int = 272896738
        private var keyCode: Int = -1025696377
        /**
         * cipherBytes is never reassigned. decryptString builds converted copies in local
         * variables, so the field keeps its first contents.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the cipher tables, using methods looked up by reflection.
        private fun decryptString(
            shift: Short,
            key: Int,
            lengthKey: Int,
            xorKey: Byte,
            indexKey: Int
        ): String {
            // state holds the decoding cursor: the table index, the previous and current
            // characters, and the character count. builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSalt = mixValue
            // The length comes from a method found once by MethodLookup and otherwise resolved by
            // a name built with methodName. It is called with lengthKey and mixValue.
            var length: Int = try {
                var lengthMethod = MethodLookup.find(416509541)
                if (lengthMethod == null) {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameBase: Byte = 0
                    val nameStart = (nameBase - 1).toByte()
                    lengthMethod = MethodLookup.resolve(
                        ImageFormat.getBitsPerPixel(0) + 415,
                        16 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        2143312471,
                        false,
                        methodName(nameBase.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toInt()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (lengthMethod as Method).invoke(null, lengthKey, lengthSalt) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause lets callers see the original exception, and the Throwable
                // itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from a table, and fromTable also
            // shifts the start index by one further down.
            val fromTable = length == -1
            if (fromTable) {
                // Each table byte is passed through a single-int reflective method into a fresh
                // copy. Only the local variable points to the converted bytes.
                var bytes = cipherBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (pos in bytes.indices) {
                        val value = bytes[pos]
                        val converted = try {
                            var byteMethod = MethodLookup.find(-1728872)
                            if (byteMethod == null) {
                                val nameBase = encryptedBytes.size.toByte()
                                val nameStart = (nameBase - 5).toByte()
                                byteMethod = MethodLookup.resolve(
                                    1371 - Color.red(0),
                                    Gravity.getAbsoluteGravity(0, 0) + 18,
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    -1728664918,
                                    false,
                                    methodName(nameBase.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (byteMethod as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[pos] = converted
                    }
                    bytes = copy
                }
                // With byte data, the length is one table entry at an index from a reflective call
                // on indexKey and seedValue. The branch parity decides how that entry is combined
                // with mixValue.
                if (bytes != null) {
                    val branch = counterA + 1
                    counterB = branch % 128
                    val step: Int
                    if (branch % 2 == 0) {
                        val table = cipherBytes
                        val salt = seedValue
                        val index = try {
                            var indexMethod = MethodLookup.find(416509541)
                            if (indexMethod == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val nameBase: Byte = 0
                                val nameStart = (nameBase - 1).toByte()
                                indexMethod = MethodLookup.resolve(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 413,
                                    View.combineMeasuredStates(0, 0) + 17,
                                    TextUtils.getTrimmedLength("").toChar(),
                                    2143312471,
                                    false,
                                    methodName(nameBase.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (indexMethod as Method).invoke(null, indexKey, salt) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        step = (table!![index].toLong() and 0x230a1134104412b7L).toInt().toByte() %
                                (mixValue * 2524849456403452599L).toInt()
                    } else {
                        val table = cipherBytes
                        val salt = seedValue
                        val index = try {
                            var indexMethod = MethodLookup.find(416509541)
                            if (indexMethod == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val minVolume = AudioTrack.getMinVolume()
                                val nameBase: Byte = 0
                                val nameStart = (nameBase - 1).toByte()
                                indexMethod = MethodLookup.resolve(
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 413,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17,
                                    View.MeasureSpec.getMode(0).toChar(),
                                    2143312471,
                                    false,
                                    methodName(nameBase.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (indexMethod as Method).invoke(null, indexKey, salt) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        step = (table!![index].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                                (mixValue.toLong() xor 0x230a1134104412b7L).toInt()
                    }
                    // Only the low byte of step is kept, so the length read from the byte table
                    // falls in -128..127.
                    length = step.toByte().toInt()
                } else {
                    // Without byte data, the length comes from shortTable at indexKey offset by a
                    // value derived from seedValue, and is kept to 16 bits.
                    length = ((shortTable!![indexKey + (seedValue.toLong() xor 0x230a1134104412b7L).toInt()].toLong()
                            xor 0x230a1134104412b7L).toInt().toShort() +
                            (mixValue.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips character building entirely, and the method returns
            // an empty string.
            if (length > 0) {
                var count = counterB
                counterA = (count + 45) % 128
                // Characters are read backwards from this index. For example, with a length of 5,
                // the start lies 3 entries past indexKey plus the seed offset, and one more when
                // fromTable.
                val start = indexKey + length - 2 + (seedValue.toLong() xor 0x230a1134104412b7L).toInt()
                val extra: Int
                if (fromTable) {
                    count += 77
                    counterA = count % 128
                    extra = 1
                } else {
                    extra = 0
                }
                // state.index is then decremented once for each later character, so decoding walks
                // the table downward.
                state.index = start + extra
                val firstKey = keyCode
                // The first character comes from the reflective call given state, key, keyCode and
                // builder. Its result is treated as a StringBuilder, and state.current is appended
                // to it.
                val result = try {
                    var firstMethod = MethodLookup.find(1131309483)
                    if (firstMethod == null) {
                        val nameBase: Byte = 3
                        val nameStart = (nameBase - 4).toByte()
                        firstMethod = MethodLookup.resolve(
                            1571 - Drawable.resolveOpacity(0, 0),
                            35 - Drawable.resolveOpacity(0, 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            612195737,
                            false,
                            methodName(nameBase.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toInt()),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    (firstMethod as Method).invoke(null, state, key, firstKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Seeding previous is needed because every later character is built as a
                // difference from the one before it.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    var pos = 0
                    while (pos < bytes.size) {
                        val turn = counterB + 5
                        counterA = turn % 128
                        if (turn % 2 != 0) {
                            copy[pos] = (bytes[pos] - 2524849456403452599L).toInt().toByte()
                            continue
                        }
                        copy[pos] = (bytes[pos].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        pos++
                    }
                    counterB = (counterA + 79) % 128
                    bytes = copy
                }
                // The source is chosen only by whether byte data exists. The same choice is made
                // for every character in the loop below.
                val useBytes = bytes != null
                // The count starts at 1 because the first character was already produced, so the
                // loop adds length minus 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // Each character is the previous code plus ((entry + shift) truncated to a
                        // byte, xor xorKey). For example, with previous 100, entry plus shift 7
                        // and xorKey 2, 7 xor 2 is 5, giving code 105.
                        val value = (cipherBytes!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    // Each character is appended right away and becomes the base for the next, so
                    // one wrong entry shifts every character after it.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result is a fresh string each call, and callers intern it so equal results share
            // one instance.
            val text = builder.toString()
            counterB = (counterA + 79) % 128
            return text
        }

        // Builds the name of a reflectively looked-up method; each byte becomes one character.
        private fun methodName(base: Short, start: Short, count: Int): String {
            // index is moved forward before each byte is written, so the first step read comes
            // from start plus 5.
            var index = start + 4
            // The first byte is base times 2 plus 97. For example, base 1 gives 99, and each later
            // byte adds the next encryptedBytes entry to the running value.
            var value = base * 2 + 97
            val source = encryptedBytes
            val last = count * 2
            // The name has count times 2 plus 1 bytes. A count of 0 gives a single byte.
            val result = ByteArray(last + 1)
            var pos = 0
            while (true) {
                index++
                result[pos] = value.toByte()
                // The check comes before any read from encryptedBytes. When count is 0, the method
                // returns after the first byte without touching the array.
                if (pos == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                // Steps are signed bytes, so the running value can go down as well as up. Each
                // byte is written as its low 8 bits and widened to a char without a sign.
                val step = source[index]
                pos++
                value += step
            }
        }
    }
}
