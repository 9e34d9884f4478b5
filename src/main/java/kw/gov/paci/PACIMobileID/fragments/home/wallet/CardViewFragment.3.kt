package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import common.FileUriProvider
import java.io.File
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants

@Suppress("NAME_SHADOWING", "DEPRECATION")
class CardViewFragment : HomeBaseFragment(), ResponseListener {

    private var credentialSelectedItem: CredentialStoreResponse? = null

    companion object {
        // Branch counters advanced along the share flow; some parities end in an exception
        private var guardCounter = 0
        private var guardState = 0

        // State used by the string decoders
        private var cipherTable: CharArray? = null
        private var cipherKey = '\u0000'
        private var cipherLength = 0

        // Shares the selected credential's card images, or opens its main attachment
        private fun shareCard(
            imageFileUri: ArrayList<Uri>, cardViewFragment: CardViewFragment,
            imageAttach: View
        ) {
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(
                false, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
                (ViewConfiguration.getEdgeSlop() shr 16) + 146, charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 5, suffixOut
            )
            val fileSuffix = (suffixOut[0] as String).intern()
            imageFileUri.clear()
            if (!cardViewFragment.credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                val civilNo = cardViewFragment.credentialSelectedItem?.credentialUser?.civilNo
                val separatorOut = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 6,
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 113).toByte(), separatorOut
                )
                val separator = (separatorOut[0] as String).intern()
                val typeName = cardViewFragment.credentialSelectedItem?.let {
                    guardState = (guardCounter + 67) % 128
                    it.credentialUser?.credentialTypeNameEn
                }
                PaciConstants.shareFileName = "$civilNo$separator$typeName"
                val frontView = cardViewFragment.credentialSelectedItem?.credentialUser?.cardView?.let {
                    val next = guardState + 59
                    guardCounter = next % 128
                    if (next % 2 != 0) {
                        it.frontView
                        throw NullPointerException()
                    }
                    it.frontView
                }
                val output = Base64.decode(frontView, Base64.DEFAULT)
                val fileName = "${PaciConstants.shareFileName}$fileSuffix"
                val outputStream =
                    cardViewFragment.requireContext().openFileOutput(fileName, Context.MODE_PRIVATE)
                outputStream.write(output)
                val filePath = File(cardViewFragment.requireContext().filesDir.toString())
                val files = File(filePath, "$fileName")
                val context = cardViewFragment.requireContext()
                val authorityOut = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    charArrayOf(), -16777183 - Color.rgb(0, 0, 0),
                    (59 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(), authorityOut
                )
                val cardBitMap = FileUriProvider.getUriForFile(
                    context,
                    (authorityOut[0] as String).intern(), files
                )
                imageFileUri.add(cardBitMap)
            }
            if (!cardViewFragment.credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                val civilNo = cardViewFragment.credentialSelectedItem?.credentialUser?.civilNo
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val separatorOut = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    charArrayOf(),
                    6 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 10).toByte(), separatorOut
                )
                val separator = (separatorOut[0] as String).intern()
                val typeName = cardViewFragment.credentialSelectedItem?.let {
                    guardCounter = (guardState + 117) % 128
                    it.credentialUser?.credentialTypeNameEn
                }
                PaciConstants.shareFileName = "$civilNo" + "${separator + typeName}"
                val backView = cardViewFragment.credentialSelectedItem?.let {
                    val next = guardCounter + 33
                    guardState = next % 128
                    if (next % 2 == 0) {
                        it.credentialUser
                        throw NullPointerException()
                    }
                    it.credentialUser?.cardView?.backView
                }
                val output = Base64.decode(backView, Base64.DEFAULT)
                val fileName = "${PaciConstants.shareFileName}$fileSuffix"
                val outputStream =
                    cardViewFragment.requireContext().openFileOutput(fileName, Context.MODE_PRIVATE)
                outputStream.write(output)
                val filePath = File(cardViewFragment.requireContext().filesDir.toString())
                val files = File(filePath, "$fileName")
                val context = cardViewFragment.requireContext()
                val authorityOut = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    charArrayOf(), 33 - Color.green(0),
                    (60 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(), authorityOut
                )
                val cardBitMap = FileUriProvider.getUriForFile(
                    context,
                    (authorityOut[0] as String).intern(), files
                )
                imageFileUri.add(cardBitMap)
            }
            if (imageFileUri.isNotEmpty()) {
                val actionOut = arrayOfNulls<Any>(1)
                decodeString(
                    true, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 143, charArrayOf(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 36, actionOut
                )
                val imageShareIntent = Intent((actionOut[0] as String).intern())
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val extraKeyOut = arrayOfNulls<Any>(1)
                decodeString(
                    true, 5 - TextUtils.indexOf("", '0'),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 146,
                    charArrayOf(), 28 - TextUtils.indexOf("", "", 0), extraKeyOut
                )
                val extraKey = (extraKeyOut[0] as String).intern()
                val minVolume = AudioTrack.getMinVolume()
                val extraValueOut = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    charArrayOf(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 20,
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 55).toByte(), extraValueOut
                )
                imageShareIntent.putExtra(
                    extraKey,
                    (extraValueOut[0] as String).intern()
                )
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val typeOut = arrayOfNulls<Any>(1)
                decodeString(
                    true, 2 - TextUtils.getCapsMode("", 0, 0),
                    97 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    charArrayOf(), AndroidCharacter.getMirror('0').code - 45, typeOut
                )
                imageShareIntent.type =
                    (typeOut[0] as String).intern()
                val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val streamKeyOut = arrayOfNulls<Any>(1)
                decodeString(
                    true, 8 - (ViewConfiguration.getTapTimeout() shr 16),
                    147 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1),
                    charArrayOf(), 27 - TextUtils.indexOf("", "", 0), streamKeyOut
                )
                imageShareIntent.putParcelableArrayListExtra(
                    (streamKeyOut[0] as String).intern(),
                    imageFileUri
                )
                cardViewFragment.startActivity(
                    Intent.createChooser(
                        imageShareIntent,
                        PaciConstants.shareFileName
                    )
                )
            }
            if (imageFileUri.isEmpty()) {
                if (cardViewFragment.credentialSelectedItem?.credentialUser?.attachments != null &&
                    cardViewFragment.credentialSelectedItem?.credentialUser?.let {
                        guardState = (guardCounter + 89) % 128
                        it.attachments?.isNotEmpty()
                    }!!
                ) {
                    guardState = (guardCounter + 91) % 128
                    val attachmentCount = cardViewFragment.credentialSelectedItem?.credentialUser?.attachments?.let {
                        val next = guardCounter + 97
                        guardState = next % 128
                        if (next % 2 == 0) {
                            it.size
                            throw ArithmeticException("/ by zero")
                        }
                        it.size
                    }
                    var f: Attachments? = null
                    for (i in 0 until attachmentCount!!) {
                        if (cardViewFragment.credentialSelectedItem?.credentialUser?.attachments!![i].isMain == true) {
                            val civilNo = cardViewFragment.credentialSelectedItem?.let {
                                val next = guardState + 31
                                guardCounter = next % 128
                                if (next % 2 != 0) {
                                    it.credentialUser
                                    throw NullPointerException()
                                }
                                it.credentialUser?.civilNo
                            }
                            val typeName = cardViewFragment.credentialSelectedItem?.let {
                                val next = guardCounter + 83
                                guardState = next % 128
                                if (next % 2 == 0) {
                                    it.credentialUser
                                    throw NullPointerException()
                                }
                                it.credentialUser?.let { user ->
                                    val typeNameEn = user.credentialTypeNameEn
                                    guardState = (guardCounter + 63) % 128
                                    typeNameEn
                                }
                            }
                            PaciConstants.shareFileName = "${civilNo}_$typeName"
                            f =
                                cardViewFragment.credentialSelectedItem?.credentialUser?.attachments!![i]
                            break
                        }
                    }
                    if (f == null) {
                        Toast.makeText(
                            cardViewFragment.requireContext(), 2131952631,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    if (f.fileType != null && f.fileType.equals(
                            run {
                                val fileTypeOut = arrayOfNulls<Any>(1)
                                decodeString(
                                    false, 1 - (android.os.Process.myTid() shr 22),
                                    157 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(),
                                    3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), fileTypeOut
                                )
                                (fileTypeOut[0] as String).intern()
                            }, ignoreCase = false
                        )
                    ) {
                        val context = cardViewFragment.requireContext()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(
                            false, KeyEvent.getDeadChar(0, 0) + 1, TextUtils.getCapsMode("", 0, 0) + 143,
                            charArrayOf(), 4 - TextUtils.getOffsetAfter("", 0), nameOut
                        )
                        val outputStr = context
                            .openFileOutput(
                                "${PaciConstants.shareFileName + (nameOut[0] as String).intern()}",
                                Context.MODE_PRIVATE
                            )
                        val output = Base64.decode(f.file!!, Base64.NO_WRAP)
                        outputStr.write(output)
                        val shareIntent = Intent()
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val actionOut = arrayOfNulls<Any>(1)
                        decodeString(
                            true, View.resolveSize(0, 0) + 9, Color.red(0) + 147, charArrayOf(),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 25, actionOut
                        )
                        shareIntent.action = (actionOut[0] as String).intern()
                        val pdfFile =
                            File(cardViewFragment.requireContext().filesDir.toString())
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val pdfNameOut = arrayOfNulls<Any>(1)
                        decodeString(
                            false,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1,
                            Color.rgb(0, 0, 0) + 16777359, charArrayOf(),
                            ImageFormat.getBitsPerPixel(0) + 5, pdfNameOut
                        )
                        val files = File(
                            pdfFile,
                            "${PaciConstants.shareFileName + (pdfNameOut[0] as String).intern()}"
                        )
                        val streamKeyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            true, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8,
                            147 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(),
                            28 - android.os.Process.getElapsedCpuTime().compareTo(0L), streamKeyOut
                        )
                        val streamKey = (streamKeyOut[0] as String).intern()
                        val providerContext = cardViewFragment.requireContext()
                        val authorityOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            charArrayOf(), Color.green(0) + 33,
                            (58 - TextUtils.indexOf("", '0', 0, 0)).toByte(), authorityOut
                        )
                        shareIntent.putExtra(
                            streamKey,
                            FileUriProvider.getUriForFile(
                                providerContext,
                                (authorityOut[0] as String).intern(),
                                files
                            )
                        )
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            charArrayOf(), 15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ExpandableListView.getPackedPositionGroup(0L) + 117).toByte(), typeOut
                        )
                        shareIntent.type =
                            (typeOut[0] as String).intern()
                        cardViewFragment.startActivity(shareIntent)
                        outputStr.flush()
                        outputStr.close()
                    } else {
                        val outputStr = cardViewFragment.requireContext()
                            .openFileOutput(
                                "${PaciConstants.shareFileName + fileSuffix}",
                                Context.MODE_PRIVATE
                            )
                        val outputByte: ByteArray = Base64.decode(f.file!!, Base64.NO_WRAP)
                        outputStr.write(outputByte)
                        val shareIntent = Intent()
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val actionOut = arrayOfNulls<Any>(1)
                        decodeString(
                            true, Color.blue(0) + 9,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 147, charArrayOf(),
                            26 - View.MeasureSpec.makeMeasureSpec(0, 0), actionOut
                        )
                        shareIntent.action = (actionOut[0] as String).intern()
                        val pdfFile =
                            File(cardViewFragment.requireContext().filesDir.toString())

                        val files = File(
                            pdfFile,
                            "${PaciConstants.shareFileName + fileSuffix}"
                        )
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val streamKeyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            true, 7 - TextUtils.indexOf("", '0', 0, 0),
                            147 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                            charArrayOf(), 26 - TextUtils.lastIndexOf("", '0', 0), streamKeyOut
                        )
                        val streamKey = (streamKeyOut[0] as String).intern()
                        val providerContext = cardViewFragment.requireContext()
                        val authorityOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            charArrayOf(), android.os.Process.getGidForName("") + 34,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 59).toByte(), authorityOut
                        )
                        shareIntent.putExtra(
                            streamKey,
                            FileUriProvider.getUriForFile(
                                providerContext,
                                (authorityOut[0] as String).intern(),
                                files
                            )
                        )
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeKeyedString(
                            charArrayOf(), 10 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            (75 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte(),
                            typeOut
                        )
                        shareIntent.type =
                            (typeOut[0] as String).intern()
                        cardViewFragment.startActivity(shareIntent)
                        outputStr.flush()
                        outputStr.close()
                    }
                } else {
                    Toast.makeText(
                        cardViewFragment.requireContext(), 2131952370,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
