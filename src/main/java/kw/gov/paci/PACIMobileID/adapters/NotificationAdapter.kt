/*
 * Binds a list of notification records to RecyclerView rows, showing each row in one of two
 * languages and text directions depending on a stored preference. The stored value, its key and
 * the value it is compared to are all strings produced at runtime by the companion's decrypt
 * routine. Decrypt in turn looks up reflective methods whose names come from buildName. Taps on a
 * row are passed back to the supplied NotificationListener with the matching record.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.NotificationListResponse
import kw.gov.paci.PACIMobileID.listener.NotificationListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility

import support.MethodResolver
import o.Sign

class NotificationAdapter(private val logs: ArrayList<NotificationListResponse>?, var context: Activity, var utility: Utility, var notificationListener: NotificationListener) : RecyclerView.Adapter<NotificationAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CustomViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        val customViewHolder = CustomViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.notification_item_layout, viewGroup, false))
        return customViewHolder
    }

    override fun onBindViewHolder(customViewHolder: CustomViewHolder, i: Int) {
        // The list is only read here once getItemCount has reported rows, and that count is zero
        // when the list is null, so a null list produces no bind calls.
        val responseUserApps = logs!![i]
        // When the stored preference equals the decoded comparison value, the Arabic subject and
        // service name are shown right-to-left; otherwise the English fields are shown
        // left-to-right.
        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decrypt(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern(), decrypt(charArrayOf(), ViewConfiguration.getScrollBarSize() shr 8).intern()) == decrypt(charArrayOf(), Gravity.getAbsoluteGravity(0, 0)).intern()) {
            customViewHolder.mTitleTxt.setText(responseUserApps.notificationSubjectAr)
            customViewHolder.mTitleProvideTxt.setText(responseUserApps.serviceNameAR)
            // The date text is the same in both branches, since only the text direction differs.
            customViewHolder.mTitleDateTxt.text = utility.dateFormatConvertNotification(responseUserApps.createdAt)
            customViewHolder.mTitleTxt.textDirection = View.TEXT_DIRECTION_RTL
            customViewHolder.mTitleProvideTxt.textDirection = View.TEXT_DIRECTION_RTL
            customViewHolder.mTitleDateTxt.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            customViewHolder.mTitleTxt.setText(responseUserApps.notificationSubjectEn)
            customViewHolder.mTitleProvideTxt.setText(responseUserApps.serviceNameEN)
            customViewHolder.mTitleDateTxt.text = utility.dateFormatConvertNotification(responseUserApps.createdAt)
            customViewHolder.mTitleTxt.textDirection = View.TEXT_DIRECTION_LTR
            customViewHolder.mTitleProvideTxt.textDirection = View.TEXT_DIRECTION_LTR
            customViewHolder.mTitleDateTxt.textDirection = View.TEXT_DIRECTION_LTR
        }
        utility.setSquareIconNotificationPictureImage(responseUserApps.icon, customViewHolder.mImage, context, 25, 10)

        // Status 2 gets the white background and every other status gets light grey; both branches
        // set a background because recycled rows keep the previous one.
        if (responseUserApps.messageStatus == 2) {
            customViewHolder.mLnr.background = context.getDrawable(R.drawable.white_button_bg)
        } else {
            customViewHolder.mLnr.background = context.getDrawable(R.drawable.light_grey_button_bg)
        }
        // The listener reads the record at the bound index when the row is tapped, not when it is
        // bound.
        customViewHolder.mLnr.setOnClickListener { notificationListener.selectedItem(logs!![i]) }
    }

    override fun getItemCount(): Int {
        return logs?.size ?: 0
    }

    /**
     * Each row's child views are looked up once here and reused whenever the holder is rebound.
     */
    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTitleTxt: CustomTextView = itemView.findViewById(R.id.title_txt)
        val mTitleProvideTxt: CustomTextView = itemView.findViewById(R.id.title_provide_txt)
        val mTitleDateTxt: CustomTextView = itemView.findViewById(R.id.title_date_txt)
        val mImage: ImageView = itemView.findViewById(R.id.notification_img_view)
        val mLnr: LinearLayout = itemView.findViewById(R.id.main_lnr)
    }

    companion object {
        /**
         * This byte table supplies the running-sum steps that buildName adds between output
         * characters.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * The key is used in two ways: masked with a constant for Sign.prepare, and unmasked as
         * the third argument of each per-character call.
         */
        private const val STRING_KEY = -5986962531330541662L

        // Decodes an encoded string; each character is transformed through a reflectively resolved method.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val sign = Sign()
            val buffer = Sign.prepare(STRING_KEY xor 0x27f7690c7ba627dcL, chars, offset)
            // The first four buffer slots act as a header that is XORed into later characters and
            // is dropped from the result.
            sign.position = 4
            while (sign.position < buffer.size) {
                sign.offset = sign.position - 4
                val index = sign.position
                // Each character is XORed with a header slot chosen by position modulo 4, so
                // position 6 uses slot 2 and position 9 uses slot 1.
                val mixed = (buffer[sign.position].code xor buffer[sign.position % 4].code).toLong()
                try {
                    // Each reflective method is resolved only when the resolver's cache returns
                    // nothing, and is reused from the cache afterwards.
                    var charMethod: Any? = MethodResolver.cached(-2041294196)
                    if (charMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        charMethod = MethodResolver.resolve(
                            (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 937,
                            Gravity.getAbsoluteGravity(0, 0) + 28,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            -515414338,
                            false,
                            buildName(b, b1.toInt(), (b1 + 1).toShort()),
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
                        )
                    }
                    // The resolved method turns the mixed value, the offset from the header and
                    // the key into the final character, which replaces the slot in place.
                    buffer[index] = (charMethod as Method).invoke(null, mixed, sign.offset.toLong(), STRING_KEY) as Char

                    var advanceMethod: Any? = MethodResolver.cached(736439531)
                    if (advanceMethod == null) {
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        advanceMethod = MethodResolver.resolve(
                            461 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ExpandableListView.getPackedPositionType(0L) + 19,
                            (43286 - TextUtils.indexOf("", "", 0)).toChar(),
                            1291196633,
                            false,
                            buildName(b, b1.toInt(), (-b1).toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, sign, sign)
                } catch (e: Throwable) {
                    // Errors from a reflective call arrive wrapped, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // The header is skipped, so a buffer of 9 characters yields a 5-character string.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds a method name from the byte table, one byte per character.
        private fun buildName(b: Byte, i: Int, s: Short): String {
            val source = NAME_BYTES
            // The output length is b times 4 plus 1, so b = 0 gives a single character.
            val length = b * 4 + 1
            var position = i + 4
            // The first output byte comes straight from s, and each later byte adds the next table
            // entry to the running value.
            var value = s * 4 + 102
            val out = ByteArray(length)
            var count = 0
            while (true) {
                out[count++] = value.toByte()
                position++
                if (count == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[position]
            }
        }
    }
}
