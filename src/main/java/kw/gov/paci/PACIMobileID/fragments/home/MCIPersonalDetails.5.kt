package kw.gov.paci.PACIMobileID.fragments.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.File
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import helpers.UriHelper

// Counters updated along the sharing flow
private var flowCounter = 0
private var flowState = 0

/**
 * Fragment for personal details; shareCivilIDImage sends up to two stored images to another app
 * through a chooser.
 */
class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    /**
     * Share Civil ID images
     * Check available images and share with others
     */
    private fun shareCivilIDImage() {
        val i = 2 % 2
        // At most two URIs are ever added, so the initial capacity of 5 is never exceeded.
        val civilIdImageList: ArrayList<Uri> = ArrayList(5)
        civilIdImageList.clear()
        // decodeText writes its result into slot 0 of this array; the cast below throws if that
        // slot is null or not a String.
        val os = arrayOfNulls<Any>(1)
        decodeText(
            View.resolveSizeAndState(0, 0, 0) + 430,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20,
            os)
        // An image is added only when its stored value is non-null and non-empty; otherwise this
        // block is skipped and the list may stay empty.
        if(PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (os[0] as String).intern()).isNullOrEmpty().not()){
            // flowState keeps only the low seven bits of the sum; with flowCounter at 0 it becomes
            // 23.
            val i3 = flowCounter + 23
            flowState = i3 % 128
            val i4 = i3 % 2
            val os1 = arrayOfNulls<Any>(1)
            decodeText(
                450 - TextUtils.getCapsMode("", 0, 0),
                (ImageFormat.getBitsPerPixel(0) + 7181).toChar(),
                android.os.Process.getGidForName("") + 6,
                os1)
            // shareFileName is shared state: the second block overwrites it, and the chooser title
            // uses whichever value was written last.
            PaciConstants.shareFileName = (os1[0] as String).intern()
            val os2 = arrayOfNulls<Any>(1)
            decodeText(
                430 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                KeyEvent.normalizeMetaState(0).toChar(),
                20 - (ViewConfiguration.getPressedStateDuration() shr 16),
                os2)
            // Base64.decode throws IllegalArgumentException if the stored text is not valid
            // Base64.
            val imageBytes = Base64.decode(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (os2[0] as String).intern()),
                Base64.DEFAULT)
            val complexToFloat = TypedValue.complexToFloat(0)
            val os3 = arrayOfNulls<Any>(1)
            decodeText(
                455 - Gravity.getAbsoluteGravity(0, 0),
                (20911 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                os3)
            // MODE_PRIVATE replaces any existing file with this name, so a repeated share
            // overwrites the previous copy.
            val fos = requireContext().openFileOutput("${PaciConstants.shareFileName}${(os3[0] as String).intern()}", Context.MODE_PRIVATE)
            fos.write(imageBytes)
            // openFileOutput writes under filesDir, so File(path, name) points at the same file
            // only while both name suffixes match.
            val path = requireActivity().filesDir.toString()
            val os4 = arrayOfNulls<Any>(1)
            decodeText(
                454 - android.os.Process.getGidForName(""),
                (20911 - View.resolveSize(0, 0)).toChar(),
                53 - AndroidCharacter.getMirror('0').code,
                os4)
            val storedImage = File(path, "${PaciConstants.shareFileName}${(os4[0] as String).intern()}")
            val os5 = arrayOfNulls<Any>(1)
            decodeText(
                460 - View.combineMeasuredStates(0, 0),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                33 - KeyEvent.keyCodeFromString(""),
                os5)
            val photoURI: Uri = UriHelper.createUri(requireContext(), (os5[0] as String).intern(), storedImage)
            civilIdImageList.add(photoURI)
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val length = PointF.length(0.0f, 0.0f)
        val os1 = arrayOfNulls<Any>(1)
        decodeText(
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 492,
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
            TextUtils.getOffsetBefore("", 0) + 19,
            os1)
        // This check is separate from the first, so either image can be shared alone, and both
        // together give two URIs.
        if(PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (os1[0] as String).intern()).isNullOrEmpty().not()) {
            val os2 = arrayOfNulls<Any>(1)
            decodeText(
                (android.os.Process.myPid() shr 22) + 512,
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                KeyEvent.keyCodeFromString("") + 4,
                os2)
            PaciConstants.shareFileName = (os2[0] as String).intern()
            val os3 = arrayOfNulls<Any>(1)
            decodeText(
                -16776723 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                TextUtils.indexOf("", '0', 0) + 20,
                os3)
            val imageBytes = Base64.decode(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (os3[0] as String).intern()),
                Base64.DEFAULT)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val os4 = arrayOfNulls<Any>(1)
            decodeText(
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 456,
                (20911 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                os4)
            // The file name again starts with shareFileName, which was just reassigned, so this
            // file does not replace the first one unless the two names match.
            val fos = requireContext().openFileOutput("${PaciConstants.shareFileName}${(os4[0] as String).intern()}", Context.MODE_PRIVATE)
            fos.write(imageBytes)
            val path = requireContext().filesDir.toString()
            val minVolume = AudioTrack.getMinVolume()
            val os5 = arrayOfNulls<Any>(1)
            decodeText(
                455 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                (20911 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 5,
                os5)
            val storedImage = File(path, "${PaciConstants.shareFileName}${(os5[0] as String).intern()}")
            val os6 = arrayOfNulls<Any>(1)
            decodeText(
                460 - (ViewConfiguration.getScrollBarSize() shr 8),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                33 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                os6)
            val photoURI: Uri = UriHelper.createUri(requireContext(), (os6[0] as String).intern(), storedImage)
            civilIdImageList.add(photoURI)
        }

        // No chooser opens when neither stored value was present, and the method then returns
        // silently.
        if (civilIdImageList.isNotEmpty()) {
            val os2 = arrayOfNulls<Any>(1)
            decodeText(
                515 - ExpandableListView.getPackedPositionChild(0L),
                (1453 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                35 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                os2)
            val shareIntent = Intent((os2[0] as String).intern())
            val os3 = arrayOfNulls<Any>(1)
            decodeText(
                View.MeasureSpec.getSize(0) + 551,
                Color.green(0).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 28,
                os3)
            val os4 = arrayOfNulls<Any>(1)
            decodeText(
                579 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (ImageFormat.getBitsPerPixel(0) + 29671).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                os4)
            shareIntent.putExtra((os3[0] as String).intern(), (os4[0] as String).intern())
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val os5 = arrayOfNulls<Any>(1)
            decodeText(
                TextUtils.getCapsMode("", 0, 0) + 599,
                (839 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 4,
                os5)
            shareIntent.type = (os5[0] as String).intern()
            val os6 = arrayOfNulls<Any>(1)
            decodeText(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 602,
                (MotionEvent.axisFromString("") + 60959).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                os6)
            // All collected URIs go in one list extra, so one or two images are shared through the
            // same intent.
            shareIntent.putParcelableArrayListExtra((os6[0] as String).intern(), civilIdImageList)
            // The chooser title is the last shareFileName that was set. If only the first block
            // ran, it is that block's value.
            startActivity(Intent.createChooser(shareIntent, PaciConstants.shareFileName))
            // With flowCounter at 0, flowState becomes 101 here, which is below 128, so the modulo
            // leaves it unchanged.
            val i15 = flowCounter + 101
            flowState = i15 % 128
            val i16 = i15 % 2
        }
    }

}
