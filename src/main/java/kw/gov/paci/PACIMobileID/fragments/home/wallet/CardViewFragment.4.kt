package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import support.CameraSession
import support.DecodeState
import support.MethodCache
import support.NavigableFragment
import support.NavigationHolder

/**
 * Fragment for one selected credential. The companion holds the attachment-click routing and the
 * string decoder used for reflective lookups.
 */
class CardViewFragment : HomeBaseFragment(), ResponseListener {
    private var credentialSelectedItem: CredentialStoreResponse? = null
    private var txt_title_credential_type_card: CustomTextView? = null

    /**
     * These counters are static, so every instance shares them. Each update stores a value modulo
     * 128, which keeps them in 0..127.
     */
    companion object {
        @JvmStatic
        private var decodeIndex: Int = 0
        @JvmStatic
        private var decodeSeed: Int = 0
        @JvmStatic
        private var clickIndex: Int = 0
        @JvmStatic
        private var clickSeed: Int = 0
        @JvmStatic
        private var decodeKey: CharArray? = null
        @JvmStatic
        private var decodeKeyChar: Char = '\u0000'

        /**
         * Decodes the first i chars of cs and hands the String back through os[0], not as a return
         * value. Requires i <= cs.size. b is subtracted from every char that bypasses the key
         * table.
         */
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int, b: Byte, os: Array<Any?>) {
            val i1 = 2 % 2
            val exponent = DecodeState()
            // read1 stays null when decodeKey is unset. Any pair that then takes the table path
            // fails at read1!!.
            var read1 = decodeKey
            // Map every key character through the reflected char transform
            if (read1 != null) {
                val i2 = decodeSeed + 53
                var i3 = i2 % 128
                decodeIndex = i3
                val length: Int
                val cs1: CharArray
                if (i2 % 2 != 0) {
                    length = read1.size
                    cs1 = CharArray(length)
                } else {
                    length = read1.size
                    cs1 = CharArray(length)
                }
                i3 += 79
                decodeSeed = i3 % 128
                val i4 = i3 % 2
                for (i5 in 0 until length) {
                    val c = read1[i5]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        // A cached Method is reused by id. Only on a miss is it resolved from the
                        // descriptor arguments below.
                        var o1 = MethodCache.lookup(127419691)
                        if (o1 == null) {
                            val i6 = (ViewConfiguration.getTouchSlop() shr 8) + 680
                            val i7 = ExpandableListView.getPackedPositionChild(0L) + 16
                            val c1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50199).toChar()
                            val b1: Byte = 0
                            o1 = MethodCache.lookup(i6, i7, c1, 1619751193, false,
                                decodeName(b1.toShort(), (b1.toInt() or 0x11).toShort(), (-1).toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        // Method.invoke wraps whatever the target throws, so rethrowing the cause
                        // surfaces the target's own exception.
                        throw e1.cause ?: e1
                    }
                    cs1[i5] = charValue
                }
                read1 = cs1
            }
            // charValue acts as the table width. Each table index is row * width + column, so it
            // must stay below read1.size.
            val c = decodeKeyChar
            // Width of the key table
            val charValue = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = MethodCache.lookup(127419691)
                if (o1 == null) {
                    val i2 = (ViewConfiguration.getScrollBarSize() shr 8) + 680
                    val i3 = Drawable.resolveOpacity(0, 0) + 15
                    val c1 = (KeyEvent.getModifierMetaStateMask().toByte() + 50200).toChar()
                    val b1: Byte = 0
                    o1 = MethodCache.lookup(i2, i3, c1, 1619751193, false,
                        decodeName(b1.toShort(), (b1.toInt() or 0x11).toShort(), (-1).toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val cs1 = CharArray(i)
            val i2: Int
            // An odd length leaves the last char without a partner, so it is only shifted by b and
            // the pair loop stops before it. Example: i = 5 gives pairs 0-1 and 2-3, and char 4 is
            // shifted alone.
            if (i % 2 != 0) {
                i2 = i - 1
                cs1[i2] = (cs[i2].code - b).toChar()
            } else {
                i2 = i
            }
            // Substitute the input two characters at a time against the key table
            if (i2 > 1) {
                exponent.position = 0
                // The loop reads cs[position + 1], so it relies on i2 being even, which the
                // odd-length step above guarantees.
                while (exponent.position < i2) {
                    val i3 = decodeSeed + 19
                    decodeIndex = i3 % 128
                    val i4 = i3 % 2
                    exponent.leftChar = cs[exponent.position]
                    exponent.firstChar = cs[exponent.position + 1]
                    // Two identical chars in a pair skip the table, and both are shifted by b.
                    if (exponent.leftChar == exponent.firstChar) {
                        val i5 = decodeIndex + 29
                        decodeSeed = i5 % 128
                        val i6 = i5 % 2
                        cs1[exponent.position] = (exponent.leftChar.code - b).toChar()
                        cs1[exponent.position + 1] = (exponent.firstChar.code - b).toChar()
                    } else {
                        val intValue = try {
                            val os1 = arrayOfNulls<Any>(13)
                            os1[12] = exponent
                            os1[11] = charValue.code
                            os1[10] = exponent
                            os1[9] = exponent
                            os1[8] = charValue.code
                            os1[7] = exponent
                            os1[6] = exponent
                            os1[5] = charValue.code
                            os1[4] = exponent
                            os1[3] = exponent
                            os1[2] = charValue.code
                            os1[1] = exponent
                            os1[0] = exponent
                            var o1 = MethodCache.lookup(1884955977)
                            if (o1 == null) {
                                val i5 = 461 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val i6 = 19 - TextUtils.indexOf("", "")
                                val c1 = (43286 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                val b1: Byte = 0
                                o1 = MethodCache.lookup(i5, i6, c1, 390664571, false,
                                    decodeName(b1.toShort(), (b1.toInt() or 0x12).toShort(), (-1).toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java))
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        if (intValue == exponent.rightChar) {
                            val intValue1 = try {
                                val os1 = arrayOfNulls<Any>(11)
                                os1[10] = exponent
                                os1[9] = charValue.code
                                os1[8] = exponent
                                os1[7] = charValue.code
                                os1[6] = charValue.code
                                os1[5] = exponent
                                os1[4] = exponent
                                os1[3] = charValue.code
                                os1[2] = charValue.code
                                os1[1] = exponent
                                os1[0] = exponent
                                var o1 = MethodCache.lookup(211949123)
                                if (o1 == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    o1 = MethodCache.lookup(191 - (if (globalActionKeyTimeout < 0L) -1
                                            else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(), 1806770801, false,
                                        "v",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            val i5 = exponent.rowA * charValue.code + exponent.rightChar
                            cs1[exponent.position] = read1!![intValue1]
                            cs1[exponent.position + 1] = read1!![i5]
                        } else if (exponent.colA == exponent.rowA) {
                            // Same-row case: both columns step back one with wrap-around. Example:
                            // width 5 and column 0 give (0 + 5 - 1) % 5 = 4, the last column.
                            exponent.mediaItemCol = (exponent.mediaItemCol + charValue.code - 1) % charValue.code
                            exponent.rightChar = (exponent.rightChar + charValue.code - 1) % charValue.code
                            val i5 = exponent.colA * charValue.code + exponent.mediaItemCol
                            val i6 = exponent.rowA * charValue.code + exponent.rightChar
                            cs1[exponent.position] = read1!![i5]
                            cs1[exponent.position + 1] = read1!![i6]
                        } else {
                            // Rows differ: each char takes the other's column within its own row.
                            val i5 = exponent.colA * charValue.code + exponent.rightChar
                            val i6 = exponent.rowA * charValue.code + exponent.mediaItemCol
                            cs1[exponent.position] = read1!![i5]
                            cs1[exponent.position + 1] = read1!![i6]
                        }
                    }
                    exponent.position += 2
                }
            }

            // This runs over all i chars, including the ones only shifted by b, so every output
            // char is XORed with 0x359a last.
            for (i3 in 0 until i) {
                val i4 = decodeSeed + 85
                decodeIndex = i4 % 128
                val i5 = i4 % 2
                cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
            }
            os[0] = String(cs1)
        }

        /**
         * Runs the session only when one is given; a null session is skipped.
         */
        @JvmStatic
        private fun onSessionClick(session: CameraSession?, view: View) {
            val i = 2 % 2
            if (session != null) {
                val i1 = clickSeed + 19
                clickIndex = i1 % 128
                val i2 = i1 % 2
                session.run()
                val i3 = clickSeed + 9
                clickIndex = i3 % 128
                val i4 = i3 % 2
            }
            val i1 = clickSeed + 31
            clickIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Opens the credential's main attachment directly, or the list of the others. When there
         * is nothing to show, a toast is shown.
         */
        @JvmStatic
        private fun onAttachmentsClick(fragment: CardViewFragment, view: View) {
            val i = 2 % 2
            val i1 = clickIndex + 15
            clickSeed = i1 % 128
            if (i1 % 2 == 0) {
                val credentialSelectedItem = fragment.credentialSelectedItem
                throw NullPointerException()
            }
            // A null selected item, null credential user or null attachment list each fall through
            // to the toast at the end.
            val credentialSelectedItem = fragment.credentialSelectedItem
            val attachments: List<Attachments>?
            if (credentialSelectedItem != null) {
                val i2 = clickSeed + 31
                clickIndex = i2 % 128
                val i3 = i2 % 2
                val credentialUser = credentialSelectedItem.credentialUser
                if (credentialUser != null) {
                    val i4 = clickIndex + 23
                    clickSeed = i4 % 128
                    if (i4 % 2 == 0) {
                        credentialUser.attachments
                        throw NullPointerException()
                    }
                    attachments = credentialUser.attachments
                } else {
                    attachments = null
                }
            } else {
                attachments = null
            }
            if (attachments != null) {
                val i2 = clickSeed + 25
                clickIndex = i2 % 128
                val b: Boolean? = run {
                    val credentialSelectedItem1: CredentialStoreResponse?
                    if (i2 % 2 != 0) {
                        credentialSelectedItem1 = fragment.credentialSelectedItem
                        val i3 = 25 / 0
                        if (credentialSelectedItem1 == null) {
                            return@run null
                        }
                    } else {
                        credentialSelectedItem1 = fragment.credentialSelectedItem
                        if (credentialSelectedItem1 == null) {
                            return@run null
                        }
                    }
                    val credentialUser = credentialSelectedItem1.credentialUser
                    if (credentialUser != null) {
                        val i3 = clickIndex + 73
                        clickSeed = i3 % 128
                        val i4 = i3 % 2
                        val attachments1 = credentialUser.attachments
                        if (attachments1 != null) {
                            val i5 = clickSeed + 107
                            clickIndex = i5 % 128
                            if (i5 % 2 != 0) {
                                // An empty list yields false and also reaches the closing toast.
                                !attachments1.isEmpty()
                            } else {
                                !attachments1.isEmpty()
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // b is null only if the selected item, user or list became null after the check
                // above.
                if (b!!) {
                    // attachmentsList is static and shared, so it is cleared to keep a previously
                    // viewed credential's entries out.
                    PaciConstants.attachmentsList.clear()
                    val number: Int? = fragment.credentialSelectedItem?.credentialUser?.attachments?.size
                    // The loop bound is read once. The list is re-read on every pass, so it must
                    // not shrink while the loop runs.
                    val intValue = number!!
                    // The main attachment is opened directly, the others are collected into the list
                    var attachments2: Attachments? = null
                    for (i3 in 0 until intValue) {
                        val credentialSelectedItem2 = fragment.credentialSelectedItem
                        val attachments3: List<Attachments>?
                        if (credentialSelectedItem2 != null) {
                            val i4 = clickIndex + 27
                            clickSeed = i4 % 128
                            val i5 = i4 % 2
                            attachments3 = credentialSelectedItem2.credentialUser?.attachments
                        } else {
                            attachments3 = null
                        }
                        // A null isMain counts as not main, so that entry goes into the list.
                        if (attachments3!![i3].isMain == true) {
                            val builder = StringBuilder()
                            val credentialUser1 = fragment.credentialSelectedItem?.credentialUser
                            val civilNo: String?
                            if (credentialUser1 != null) {
                                val i4 = clickSeed + 33
                                clickIndex = i4 % 128
                                val i5 = i4 % 2
                                civilNo = credentialUser1.civilNo
                            } else {
                                civilNo = null
                            }
                            val builder1 = builder.append(civilNo).append('_')
                            val credentialTypeNameEn =
                                fragment.credentialSelectedItem?.credentialUser?.credentialTypeNameEn
                            // Builds "civilNo_typeName". A null part is appended as the text
                            // "null". Example: civilNo "A1" and type "B" give "A1_B".
                            PaciConstants.shareFileName = builder1.append(credentialTypeNameEn).toString()
                            val credentialSelectedItem5 = fragment.credentialSelectedItem
                            val attachments4: List<Attachments>?
                            if (credentialSelectedItem5 != null) {
                                val i4 = clickSeed + 107
                                clickIndex = i4 % 128
                                if (i4 % 2 != 0) {
                                    credentialSelectedItem5.credentialUser
                                    throw NullPointerException()
                                }
                                attachments4 = credentialSelectedItem5.credentialUser?.attachments
                            } else {
                                attachments4 = null
                            }
                            // If several entries are marked main, the last one wins. Earlier main
                            // entries are not added to the list.
                            attachments2 = attachments4!![i3]
                        } else {
                            val attachmentsList = PaciConstants.attachmentsList
                            val credentialUser1 = fragment.credentialSelectedItem?.credentialUser
                            val attachments4: List<Attachments>?
                            if (credentialUser1 != null) {
                                val i4 = clickSeed + 31
                                clickIndex = i4 % 128
                                val i5 = i4 % 2
                                attachments4 = credentialUser1.attachments
                            } else {
                                attachments4 = null
                            }
                            attachmentsList.add(attachments4!![i3])
                        }
                    }
                    // No main attachment: open the list screen when other entries exist, otherwise
                    // show the toast.
                    if (attachments2 == null) {
                        if (!PaciConstants.attachmentsList.isNullOrEmpty()) {
                            val fragment1: NavigableFragment = fragment
                            NavigationHolder.findController(fragment1).navigate(2131361855, null, null)
                            return
                        }
                        Toast.makeText(fragment.requireContext(), 2131952370, Toast.LENGTH_SHORT).show()
                        return
                    }
                    val txt_title_credential_type_card: TextView? = fragment.txt_title_credential_type_card
                    // A null title view yields the string "null", because the safe call returns
                    // null and toString() renders it.
                    PaciConstants.selectedAttachmentName = txt_title_credential_type_card?.text.toString()
                    PaciConstants.selectedMainAttachments = attachments2
                    val fragment1: NavigableFragment = fragment
                    NavigationHolder.findController(fragment1).navigate(2131361857, null, null)
                    return
                }
            }
            Toast.makeText(fragment.requireContext(), 2131952370, Toast.LENGTH_SHORT).show()
        }
    }
}
