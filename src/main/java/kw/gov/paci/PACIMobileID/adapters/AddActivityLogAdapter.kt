/*
 * Binds a nullable list of activity log entries into RecyclerView rows, filling date and time, an
 * icon picked by the entry's logImage, a description and service provider name in one of two
 * languages chosen by a stored preference, and a line colored by success state. Every string the
 * binding compares or strips is produced at runtime by decode. decode runs a 16-round cipher over
 * pairs of chars, and its round step and index step are methods fetched through MethodCache and
 * invoked by reflection. On a cache miss, buildString builds the string passed to
 * MethodCache.read, drawing its bytes from shiftTable.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import protection.CipherState
import support.MethodCache
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * A null logs list is allowed; it yields zero items rather than failing.
 */
class AddActivityLogAdapter(
    private val logs: ArrayList<AddActivityLogModel>?,
    var context: Context ) : RecyclerView.Adapter<AddActivityLogAdapter.CustomViewHolder>() {

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        try {
            // Returning here leaves every view in the recycled row showing whatever the previous
            // binding set.
            val model = logs?.get(position) ?: return
            holder.mDateTimeTxt.text = model.dateTime

            // There is no else branch, so a logImage matching none of the three values keeps the
            // previous row's icon; the second and third values share one drawable.
            when(model.logImage){
                decode(charArrayOf(), 12).intern() -> {
                    holder.mlogImage.setImageResource(2131231085)
                }
                decode(charArrayOf(), 6).intern() -> {
                    holder.mlogImage.setImageResource(2131231306)
                }
                decode(charArrayOf(), 14).intern() -> {
                    holder.mlogImage.setImageResource(2131231306)
                }
            }

            // The default passed for a missing preference equals the value it is compared with, so
            // when nothing is stored the Ar fields are shown.
            if(PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decode(charArrayOf(), 15).intern(), decode(charArrayOf('\u7bb1', '\u75c1'), 2).intern()) == decode(charArrayOf('\u7bb1', '\u75c1'), 2).intern()) {
                holder.mDescriptionTxt.text = model.logDescriptionAr?.trim()
                model.serviceProviderNameAr?.let {
                    holder.mServiceProviderTitleTxt.visibility = View.VISIBLE
                    // Every occurrence of the decoded substring is removed from the name; a null
                    // name hides the title view instead of showing empty text.
                    holder.mServiceProviderTitleTxt.text = it.replace(decode(charArrayOf(), 9).intern(), "")
                } ?: run {
                    holder.mServiceProviderTitleTxt.visibility = View.GONE
                }
            }
            else {
                holder.mDescriptionTxt.text = model.logDescriptionEn?.trim()
                model.serviceProviderNameEn?.let {
                    holder.mServiceProviderTitleTxt.visibility = View.VISIBLE
                    holder.mServiceProviderTitleTxt.text = it.replace(decode(charArrayOf(), 9).intern(), "")
                } ?: run {
                    holder.mServiceProviderTitleTxt.visibility = View.GONE
                }
            }

            //change line color based on response
            if(model.stateOfSuccess==false){
                holder.lineView.setBackgroundColor(Color.RED)
            }else{
                holder.lineView.setBackgroundColor(context.getColor(2131099712))
            }
        } catch (e: Exception) {
            // a row that fails to bind is left as it is
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context).inflate(2131558524, parent, false)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return logs?.size ?: 0
    }

    /**
     * Looks up the five views once per inflated row so binding does no further findViewById calls.
     */
    inner class CustomViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val mServiceProviderTitleTxt: CustomTextView =  itemView.findViewById(R.id.mServiceProviderTitleTxt)
        val mDescriptionTxt: CustomTextView =  itemView.findViewById(R.id.mDescriptionTxt)
        val mDateTimeTxt: CustomTextView = itemView.findViewById(R.id.mDateTimeTxt)
        val mlogImage: ImageView = itemView.findViewById(R.id.mlogImage)
        val lineView: View = itemView.findViewById(R.id.lineView)
    }

    private companion object {
        private val shiftTable = byteArrayOf()
        /**
         * keyA and keyC feed the mixing terms only after being xored with a 64-bit constant and
         * cut to a Char, so only the low 16 bits of that xor matter; no code here reassigns the
         * keys.
         */
        private var keyA = '\uf420'
        private var keyB = '\u5f7f'
        private var keyC = '\u91df'
        private var keyD = '\uee9f'
        private val keyMask = 177

        // Decodes an encrypted string constant, two chars per block in 16 rounds.
        private fun decode(chars: CharArray, length: Int): String {
            val state = CipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // Each pass reads index and index + 1, so the input is expected to hold an even number
            // of chars.
            while (state.index < chars.size) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // delta starts at 58224 and drops by 40503 per round: 58224, 17721, -22782, and so
                // on.
                var delta = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // Each round first replaces the second char using the first char's mixed and
                    // shifted values with keyD, then replaces the first char from the new second
                    // char with keyB.
                    val mixedFirst = (first.code + delta) xor ((first.code shl 4) + (keyC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val newSecond = try {
                        val args = arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, keyD.code)
                        // The cached method is keyed by an id; on a miss it is resolved by name
                        // with four Int parameters and the result is reused.
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            // keyMask and 7 is 1, so this calls buildString(1, 0, -1).
                            val b = (keyMask and 7).toByte()
                            val b1 = (b - 1).toByte()
                            method = MethodCache.read(396, 18, '\u0000', -170784773, false, buildString(b, b1, (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown to surface the
                        // invoked method's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val unchangedFirst = pair[0]
                    val mixedSecond = (newSecond.code + delta) xor ((newSecond.code shl 4) + (keyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val newFirst = try {
                        val args = arrayOf<Any?>(unchangedFirst.code, mixedSecond, shiftedSecond, keyB.code)
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            val b = (keyMask and 7).toByte()
                            val b1 = (b - 1).toByte()
                            method = MethodCache.read(396, 18, '\u0000', -170784773, false, buildString(b, b1, (b1 - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    delta -= 40503
                }
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // call advances it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.read(1303625070)
                    if (method == null) {
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.read(521, 21, 45540.toChar(), 715163996, false, buildString(b, b1, (b1 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the decoded buffer form the result.
            return String(result, 0, length)
        }

        /**
         * Builds a byte array of 1 - sizeKey * 4 bytes; the first byte is seed * 53 + 68, and each
         * later byte adds the next shiftTable entry, starting from index offset + 5.
         */
        private fun buildString(seed: Byte, sizeKey: Byte, offset: Int): String {
            val b2 = sizeKey * 4
            var b5 = seed * 53 + 68
            val table: ByteArray? = shiftTable
            var b3 = offset + 4
            val b4 = 1 - b2

            val BufferExtensions2 = ByteArray(b4)

            val b7 = 0 - b2
            var b8 = 0
            // When no table is given, the first byte becomes b7 + b3 instead.
            if (table == null) {
                b5 = b7 + b3
            }

            while (true) {
                b3 += 1

                BufferExtensions2[b8] = b5.toByte()
                // With sizeKey 0, b7 is 0, so the single byte is written and the loop breaks
                // before reading the table.
                if (b8 == b7) break
                b8 += 1

                b5 += table!![b3]
            }
            // This constructor takes 0 as the high byte of every char, so each byte maps to one
            // char.
            return java.lang.String(BufferExtensions2, 0).toString()
        }
    }

}
