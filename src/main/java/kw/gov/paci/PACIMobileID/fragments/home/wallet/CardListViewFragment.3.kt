package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.OutputStream
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.isDaemon

class CardListViewFragment : HomeBaseFragment(), ResponseListener {
    private var credentialSelectedItem: CredentialStoreResponse? = null

    // Shares the card images of the selected credential, or its main attachment when there are no images
    private fun onShareClick(arrayList: ArrayList<Uri>, cardListViewFragment: CardListViewFragment, view: View) {
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 4 - ExpandableListView.getPackedPositionChild(0L), suffixResult)
        val fileSuffix = (suffixResult[0] as String).intern()
        arrayList.clear()
        val frontView = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.frontView
        if (frontView != null && frontView.isNotEmpty()) {
            val separatorResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), TextUtils.lastIndexOf("", '0') + 56238, separatorResult)
            PaciConstants.shareFileName = cardListViewFragment.credentialSelectedItem?.credentialUser?.civilNo + (separatorResult[0] as String).intern() + cardListViewFragment.credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            val base64StringFrontImage = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.frontView
            val decodeStringFro = Base64.decode(base64StringFrontImage, Base64.DEFAULT)
            val outputStreamFront: OutputStream = cardListViewFragment.requireContext().openFileOutput(
                PaciConstants.shareFileName + fileSuffix,
                Context.MODE_PRIVATE
            )
            outputStreamFront.write(decodeStringFro)
            val fileForFront = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + fileSuffix)
            val authorityResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), android.os.Process.getGidForName("") + 34, authorityResult)
            val photoFrontURI = FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForFront)
            arrayList.add(photoFrontURI)
        }
        val backView = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.backView
        if (backView != null && backView.isNotEmpty()) {
            val separatorResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16), separatorResult)
            PaciConstants.shareFileName = cardListViewFragment.credentialSelectedItem?.credentialUser?.civilNo + (separatorResult[0] as String).intern() + cardListViewFragment.credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            val base64StringBackImage = cardListViewFragment.credentialSelectedItem?.credentialUser?.cardView?.backView
            val decodeStringBack = Base64.decode(base64StringBackImage, Base64.DEFAULT)
            val outputStreamBack: OutputStream = cardListViewFragment.requireContext().openFileOutput(
                PaciConstants.shareFileName + fileSuffix,
                Context.MODE_PRIVATE
            )
            outputStreamBack.write(decodeStringBack)
            val fileForBack = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + fileSuffix)
            val authorityResult = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 33 - KeyEvent.getDeadChar(0, 0), authorityResult)
            val photoBackURI = FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForBack)
            arrayList.add(photoBackURI)
        }
        if (arrayList.isNotEmpty()) {
            val actionResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), 18413 - (ViewConfiguration.getPressedStateDuration() shr 16), actionResult)
            val shareIntent = Intent((actionResult[0] as String).intern())
            val extraNameResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9239, extraNameResult)
            val extraValueResult = arrayOfNulls<Any>(1)
            val length = PointF.length(0.0f, 0.0f)
            decodeStringByCharKey(charArrayOf(), 5197 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), extraValueResult)
            shareIntent.putExtra((extraNameResult[0] as String).intern(), (extraValueResult[0] as String).intern())
            val typeResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 34781, typeResult)
            shareIntent.type = (typeResult[0] as String).intern()
            val streamNameResult = arrayOfNulls<Any>(1)
            decodeStringByCharKey(charArrayOf(), 17159 - Color.blue(0), streamNameResult)
            shareIntent.putParcelableArrayListExtra((streamNameResult[0] as String).intern(), arrayList)
            cardListViewFragment.startActivity(Intent.createChooser(shareIntent, PaciConstants.shareFileName))
        }
        if (arrayList.isEmpty()) {
            val attachment = cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments
            if (attachment != null && cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments?.isNotEmpty()!!) {
                val size = cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments?.size!!
                var mainAttachment: Attachments? = null
                for (i in 0 until size) {
                    if (cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments!![i].isMain == true) {
                        PaciConstants.shareFileName = cardListViewFragment.credentialSelectedItem?.credentialUser?.civilNo + "_" + cardListViewFragment.credentialSelectedItem?.credentialUser?.credentialTypeNameEn
                        mainAttachment = cardListViewFragment.credentialSelectedItem?.credentialUser?.attachments!![i]
                        break
                    }
                }
                if (mainAttachment != null) {
                    val fileType = mainAttachment.fileType
                    val fileTypeResult = arrayOfNulls<Any>(1)
                    if (fileType != null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        decodeStringByCharKey(charArrayOf(), 54252 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), fileTypeResult)
                    }
                    if (fileType != null && isDaemon.RemoteActionCompatParcelizer(fileType, (fileTypeResult[0] as String).intern(), false)) {
                        val fileNameSuffixResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 4, fileNameSuffixResult)
                        val share = cardListViewFragment.requireContext().openFileOutput(PaciConstants.shareFileName + (fileNameSuffixResult[0] as String).intern(), Context.MODE_PRIVATE)
                        val decodeString = Base64.decode(mainAttachment.file!!, Base64.NO_WRAP)
                        share.write(decodeString)
                        val shareIntent = Intent()
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val actionResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 74 - AndroidCharacter.getMirror('0').code, actionResult)
                        shareIntent.action = (actionResult[0] as String).intern()
                        val attachmentNameSuffixResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4, attachmentNameSuffixResult)
                        val fileForAttachment = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + (attachmentNameSuffixResult[0] as String).intern())
                        val streamNameResult = arrayOfNulls<Any>(1)
                        val maxVolume = AudioTrack.getMaxVolume()
                        decodeStringByCharKey(charArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17158, streamNameResult)
                        val authorityResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33, authorityResult)
                        shareIntent.putExtra(
                            (streamNameResult[0] as String).intern(),
                            FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForAttachment)
                        )
                        val typeResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), MotionEvent.axisFromString("") + 16, typeResult)
                        shareIntent.type = (typeResult[0] as String).intern()
                        cardListViewFragment.startActivity(shareIntent)
                        share.flush()
                        share.close()
                    } else {
                        val share = cardListViewFragment.requireContext().openFileOutput(PaciConstants.shareFileName + fileSuffix, Context.MODE_PRIVATE)
                        val decodeString = Base64.decode(mainAttachment.file!!, Base64.NO_WRAP)
                        share.write(decodeString)
                        val shareIntent = Intent()
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val actionResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 27, actionResult)
                        shareIntent.action = (actionResult[0] as String).intern()
                        val fileForAttachment = File(cardListViewFragment.requireContext().filesDir.toString(), PaciConstants.shareFileName + fileSuffix)
                        val streamNameResult = arrayOfNulls<Any>(1)
                        decodeStringByCharKey(charArrayOf(), KeyEvent.normalizeMetaState(0) + 17159, streamNameResult)
                        val authorityResult = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 33, authorityResult)
                        shareIntent.putExtra(
                            (streamNameResult[0] as String).intern(),
                            FileProvider.getUriForFile(cardListViewFragment.requireContext(), (authorityResult[0] as String).intern(), fileForAttachment)
                        )
                        val typeResult = arrayOfNulls<Any>(1)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        decodeStringByCharKey(charArrayOf(), 35671 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), typeResult)
                        shareIntent.type = (typeResult[0] as String).intern()
                        cardListViewFragment.startActivity(shareIntent)
                        share.flush()
                        share.close()
                    }
                } else {
                    Toast.makeText(cardListViewFragment.requireContext(), R.string.card_list_view_fragment_question17, Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(cardListViewFragment.requireContext(), R.string.user_view_not_upload, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
