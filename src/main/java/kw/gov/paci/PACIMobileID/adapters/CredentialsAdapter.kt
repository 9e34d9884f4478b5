/*
 * Binds one row per credential provider, showing a title and description picked by a stored
 * language preference, an icon loaded through utility, and a nested list of that provider's
 * credentials driven by WalletAdapter. A credential joins a row when its credentialUser's
 * credentialProviderId equals the provider's id. The provider's isExpand flag sets the nested
 * list's visibility at bind time. Tapping the header flips the visibility, writes the new flag
 * into the provider list and saves the whole list through utility. The preference lookup's
 * arguments and the value compared with its result are built at runtime by decodeString in the
 * companion.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.app.Activity
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method
import java.util.ArrayList

import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import common.DecodeCursor
import common.HeaderLayout
import android.content.Context
import support.MethodCache

/**
 * credentialProvidersList may be null, but getItemCount then reports zero rows, so
 * onBindViewHolder, which dereferences it with !!, is never reached in that case.
 */
class CredentialsAdapter(
    private val credentialProvidersList: ArrayList<CredentialProviders>?,
    private val credentialsList: ArrayList<CredentialStoreResponse>?,
    var mContext: Context,
    var utility: kw.gov.paci.PACIMobileID.utils.Utility,
    val walletListener: kw.gov.paci.PACIMobileID.listener.WalletListener
) : RecyclerView.Adapter<CredentialsAdapter.CustomViewHolder>() {

    /**
     * Companion state read by decodeString and buildName; with useByteInput set, decodeString
     * takes its byte branch and returns before the other two.
     */
    companion object {
        private val EMPTY_BYTES: ByteArray? = byteArrayOf()
        private const val KEY_SEED = 185
        private var cipherChars: CharArray? = charArrayOf()
        private var cipherKey = -377664389
        private var useCharInput = true
        private var useByteInput = true

        // Rebuilds a string from reversed indices into the cipher table, shifted by offset and the decoded key.
        private fun decodeString(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, offset: Int): String {
            // The cursor carries index and length between this method and the reflectively invoked
            // helper, which receives the cursor in both argument slots.
            val cursor = DecodeCursor()
            var table = cipherChars
            // When a table is present, each of its chars is mapped through a reflectively found
            // int-to-char method into a new array, and later lookups use that array instead.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        // MethodCache.find is tried first by id; resolve is called only on a miss,
                        // with arguments computed from platform calls and a name from buildName.
                        var method = MethodCache.find(-619388222)
                        if (method == null) {
                            method = MethodCache.resolve(
                                View.MeasureSpec.getSize(0) + 1298,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33577).toChar(),
                                -1140336912,
                                false,
                                buildName(0, 0, 3),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        decodedTable[index] = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, so rethrowing its cause surfaces the target's
                        // own exception; with no cause the caught throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The key subtracted from every looked-up char comes from passing cipherKey through
            // another reflectively resolved int-to-int method.
            val key = try {
                val args = arrayOf<Any?>(cipherKey)
                var method = MethodCache.find(-1567190001)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getTouchSlop() shr 8) + 254,
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 9,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        -981098435,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Input is read back to front: for two bytes, decoded[0] comes from bytes[1] and
            // decoded[1] from bytes[0]. Each byte plus offset indexes the table, and the key is
            // subtracted from the char found there. Bytes can be negative, so offset must lift
            // every index into the table's range, or the lookup throws.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // This loop never increments cursor.index itself, so it ends only because the
                // method invoked with the cursor moves the index forward.
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(1294190705)
                        if (method == null) {
                            val first = View.resolveSizeAndState(0, 0, 0) + 611
                            val second = (ViewConfiguration.getFadingEdgeLength() shr 16) + 27
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val third = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            method = MethodCache.resolve(
                                first,
                                second,
                                third,
                                707853379,
                                false,
                                buildName(0, 0, 2),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            // Same reversed lookup as the byte branch, except each input char's code has offset
            // subtracted rather than added; the loop leaves only through the return once the index
            // reaches length.
            if (useCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        return String(decoded)
                    }
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(1294190705)
                        if (method == null) {
                            method = MethodCache.resolve(
                                610 - ExpandableListView.getPackedPositionChild(0L),
                                26 - TextUtils.indexOf("", '0'),
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                707853379,
                                false,
                                buildName(0, 0, 2),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Integer branch: same reversed lookup with offset subtracted, but here the index
            // advances locally through next instead of through a reflective call.
            var next = 0
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                next = cursor.index + 1
            }
            return String(decoded)
        }

        /**
         * Writes base + 108 as the first byte, then each further byte subtracts the next source
         * entry from the running value. The result is turned into text with the String constructor
         * that pairs a high byte of zero with each byte. With lengthSeed 0, as at every call here,
         * length is 1, so it returns after the first byte and never reads source.
         */
        private fun buildName(seed: Short, lengthSeed: Byte, base: Int): String {
            val length = lengthSeed * 3 + 1
            var value = base + 108
            var index = 4 - seed * 4
            val source = EMPTY_BYTES
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                val following = index + 1
                position = 0
                value = -index + value
                index = following
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    return java.lang.String(result, 0).toString()
                }
                val step = source!![index]
                index++
                value = -step + value
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CredentialsAdapter.CustomViewHolder {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(2131558473, parent, false as Boolean) as View
        return CustomViewHolder(view)
    }


    /**
     * Looks up the row's views once when the holder is created, so each bind reuses these
     * references.
     */
    inner class CustomViewHolder(p0: View) : RecyclerView.ViewHolder(p0) {
        val mTitleTxt: CustomTextView
        val mTitleDescriptionTxt: CustomTextView
        val mImage: ImageView
        val mLnr: HeaderLayout
        val mcredentialsRecyclerView: RecyclerView
        val mcredentialsExpandImg: ImageView


        init {
            mTitleTxt = p0.findViewById(2131362208)
            mTitleDescriptionTxt = p0.findViewById(2131362207)
            mImage = p0.findViewById(2131362415)
            mLnr = p0.findViewById(2131362698);
            mcredentialsRecyclerView = p0.findViewById(2131362210);
            mcredentialsExpandImg = p0.findViewById(2131362211)
        }
    }

    override fun onBindViewHolder(
        holder: CredentialsAdapter.CustomViewHolder,
        position: Int
    ) {
        // The list is non-null here because a null list gives zero rows.
        val credentialProviderObj = credentialProvidersList!![position]
        val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            decodeString(null, null, byteArrayOf(), 126 - Process.getGidForName("")).intern(),
            decodeString(null, null, byteArrayOf(-117, -126), TextUtils.indexOf("", '0', 0, 0) + 128).intern()
        )


        // This value decodes the same bytes as the lookup's second argument, with the same offset,
        // since indexOf and lastIndexOf both return -1 on an empty string. The two strings are
        // therefore equal.
        if (language == decodeString(null, null, byteArrayOf(-117, -126), TextUtils.lastIndexOf("", '0') + 128).intern()) {
            holder.mTitleTxt.text = credentialProviderObj.nameAr
            holder.mTitleDescriptionTxt.text = credentialProviderObj.descriptionAr
            // Direction is set in both branches because holders are recycled, and a reused row
            // would otherwise keep the previous language's direction.
            holder.mTitleTxt.textDirection = android.view.View.TEXT_DIRECTION_RTL
            holder.mTitleDescriptionTxt.textDirection =
                android.view.View.TEXT_DIRECTION_RTL
        } else {
            holder.mTitleTxt.text = credentialProviderObj.nameEn
            holder.mTitleDescriptionTxt.text = credentialProviderObj.descriptionEn
            holder.mTitleTxt.textDirection = android.view.View.TEXT_DIRECTION_LTR
            holder.mTitleDescriptionTxt.textDirection =
                android.view.View.TEXT_DIRECTION_LTR
        }


        // mContext must be an Activity, or this cast throws ClassCastException.
        utility.setSquareIconNotificationPictureImage(
            credentialProviderObj.icon,
            holder.mImage,
            mContext as Activity,
            25,
            10
        )

        // Credentials whose credentialUser is null never match. If credentialsList is null the
        // filter yields null, and the cast to ArrayList below does not accept null, so this list
        // must be present whenever a row binds.
        val credentialsStoreArrayList2 = credentialsList?.filter { it.credentialUser?.credentialProviderId == credentialProvidersList[position].id }


        // Orientation 1 is vertical; reverseLayout is false.
        val layoutManager2: RecyclerView.LayoutManager = LinearLayoutManager(holder.mcredentialsRecyclerView.context, 1, false)
        holder.mcredentialsRecyclerView.layoutManager = layoutManager2
        // A fresh WalletAdapter is built on every bind, so the nested list always reflects the
        // current filter result for this provider.
        holder.mcredentialsRecyclerView.adapter =
            WalletAdapter(
                credentialsStoreArrayList2 as ArrayList<CredentialStoreResponse>,
                credentialProvidersList[position],
                mContext,
                utility,
                walletListener,
                0
            )
        // Each bind gives the nested list its own new view pool, so nested rows are not shared
        // between provider rows.
        holder.mcredentialsRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())

        // A null isExpand is shown the same as true: list visible with the expanded-state
        // drawable.
        credentialProvidersList[position].isExpand?.let { isExpand ->
            if (isExpand) {
                holder.mcredentialsRecyclerView.visibility = View.VISIBLE
                holder.mcredentialsExpandImg.setBackgroundResource(2131231000)
            } else {
                holder.mcredentialsRecyclerView.visibility = View.GONE
                holder.mcredentialsExpandImg.setBackgroundResource(2131230999)
            }
        } ?: run {
            holder.mcredentialsRecyclerView.visibility = View.VISIBLE
            holder.mcredentialsExpandImg.setBackgroundResource(2131231000)
        }



        // The toggle reads the nested list's current visibility, not the flag, and writes the
        // opposite state into the provider at the position captured at bind. It then saves the
        // entire provider list so the choice persists.
        holder.mLnr.setOnClickListener {
            if (holder.mcredentialsRecyclerView.visibility == View.VISIBLE) {
                holder.mcredentialsRecyclerView.visibility = View.GONE
                credentialProvidersList[position].isExpand = false
                utility.saveSelectedWalletCredentialsProvidersDataList(credentialProvidersList)
                holder.mcredentialsExpandImg.setBackgroundResource(2131230999)
            } else {
                holder.mcredentialsRecyclerView.visibility = View.VISIBLE
                credentialProvidersList[position].isExpand = true
                utility.saveSelectedWalletCredentialsProvidersDataList(credentialProvidersList)
                holder.mcredentialsExpandImg.setBackgroundResource(2131231000)
            }
        }
    }

    /**
     * Zero when the provider list is null, which keeps onBindViewHolder from running against it.
     */
    override fun getItemCount(): Int {
        return credentialProvidersList?.size ?: 0
    }
}
