package kw.gov.paci.PACIMobileID.fragments.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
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
import androidx.core.content.FileProvider
import com.smarteist.autoimageslider.SliderAnimations
import java.io.File
import java.io.OutputStream
import kw.gov.paci.PACIMobileID.adapters.SliderImageAdapter
import kw.gov.paci.PACIMobileID.adapters.SliderItem
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeCardViewBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * Fragment that shows the stored civil ID card images in a slider and shares them as files through
 * the system chooser.
 */
class MCIHomeCardViewFragment : HomeBaseFragment(), View.OnClickListener,
    ResponseListener {

    /**
     * Nullable binding: every access below goes through ?., so view updates do nothing while it is
     * null.
     */
    var binding: FragmentHomeCardViewBinding? = null

    // Writes each stored card image to internal storage and shares their content URIs.
    private fun shareCivilIDImage() {
        // Holds at most two URIs, one for each stored image block below.
        val uris = ArrayList<Uri>(5)
        uris.clear()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // decodeString returns its result through element 0 of this one-slot array. The cast to
        // String throws if the slot is left null.
        val firstImageKey = arrayOfNulls<Any>(1)
        decodeString(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 88,
            (TextUtils.indexOf("", '0') + 1).toChar(),
            20 - (ViewConfiguration.getLongPressTimeout() shr 16),
            firstImageKey
        )
        // A missing or empty entry skips this whole side, so no file is written and no URI is
        // added for it.
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((firstImageKey[0] as String).intern()).isNullOrEmpty()) {
            val minVolume = AudioTrack.getMinVolume()
            val fileName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 109,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                5 - (android.os.Process.myTid() shr 22),
                fileName
            )
            // PaciConstants.shareFileName is shared static state. Each block overwrites it, and it
            // becomes both the file name prefix and the chooser title below.
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val minVolume2 = AudioTrack.getMinVolume()
            val length = PointF.length(0.0f, 0.0f)
            val imageDataKey = arrayOfNulls<Any>(1)
            decodeString(
                88 - android.os.Process.getGidForName(""),
                (if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1).toChar(),
                20 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                imageDataKey
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                Base64.decode(
                    it,
                    Base64.DEFAULT
                )
            }
                ?.let {
                    val fileSuffix = arrayOfNulls<Any>(1)
                    decodeString(
                        342 - Gravity.getAbsoluteGravity(0, 0),
                        (KeyEvent.getDeadChar(0, 0) + 64518).toChar(),
                        4 - TextUtils.lastIndexOf("", '0', 0),
                        fileSuffix
                    )
                    // MODE_PRIVATE replaces any earlier file of the same name and keeps it
                    // readable only by this app.
                    val fos: OutputStream = requireContext().openFileOutput(
                        "${PaciConstants.shareFileName}${(fileSuffix[0] as String).intern()}",
                        Context.MODE_PRIVATE
                    )
                    fos.write(it)
                }
            // This must be the same filesDir that openFileOutput wrote into, or the File below
            // will not point at the written image.
            val storagePath = requireActivity().filesDir.toString()
            val shareFileSuffix = arrayOfNulls<Any>(1)
            decodeString(
                342 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                (TextUtils.indexOf("", "") + 64518).toChar(),
                TextUtils.lastIndexOf("", '0') + 6,
                shareFileSuffix
            )
            val shareFile1 = File(storagePath, "${PaciConstants.shareFileName.toString()}${(shareFileSuffix[0] as String).intern()}")
            val authority = arrayOfNulls<Any>(1)
            decodeString(
                (android.os.Process.myPid() shr 22) + 347,
                (android.os.Process.myPid() shr 22).toChar(),
                33 - View.resolveSize(0, 0),
                authority
            )
            // getUriForFile throws IllegalArgumentException when the file is not under a root
            // configured for this authority.
            val shareFileUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                (authority[0] as String).intern(),
                shareFile1
            )
            uris.add(shareFileUri)
        }
        // This block runs whether or not the first one did, so the list can end up with zero, one
        // or two URIs.
        val secondImageKey = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 114,
            (42941 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
            Color.green(0) + 19,
            secondImageKey
        )
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((secondImageKey[0] as String).intern()).isNullOrEmpty()) {
            val fileName = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", '0', 0, 0) + 134,
                (KeyEvent.getDeadChar(0, 0) + 65446).toChar(),
                4 - (android.os.Process.myTid() shr 22),
                fileName
            )
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val imageDataKey = arrayOfNulls<Any>(1)
            decodeString(
                (android.os.Process.myPid() shr 22) + 114,
                (42988 - AndroidCharacter.getMirror('0').code).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 19,
                imageDataKey
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                Base64.decode(
                    it,
                    Base64.DEFAULT
                )
            }
                ?.let {
                    val fileSuffix = arrayOfNulls<Any>(1)
                    decodeString(
                        342 - TextUtils.getOffsetBefore("", 0),
                        (TextUtils.indexOf("", "") + 64518).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5,
                        fileSuffix
                    )
                    val fos: OutputStream = requireContext().openFileOutput(
                        "${PaciConstants.shareFileName}${(fileSuffix[0] as String).intern()}",
                        Context.MODE_PRIVATE
                    )
                    fos.write(it)
                }
            val storagePath = requireContext().filesDir.toString()
            val shareFileSuffix = arrayOfNulls<Any>(1)
            decodeString(
                342 - ExpandableListView.getPackedPositionType(0L),
                (64518 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                shareFileSuffix
            )
            val shareFile2 = File(storagePath, "${PaciConstants.shareFileName.toString()}${(shareFileSuffix[0] as String).intern()}")
            val authority = arrayOfNulls<Any>(1)
            decodeString(
                Color.red(0) + 347,
                (android.os.Process.myPid() shr 22).toChar(),
                33 - Drawable.resolveOpacity(0, 0),
                authority
            )
            val shareFileUri2 : Uri= FileProvider.getUriForFile(
                requireContext(),
                (authority[0] as String).intern(),
                shareFile2
            )
            uris.add(shareFileUri2)
        }
        // With no stored image, no intent is built and nothing is shown.
        if (uris.isNotEmpty()) {
            val length = PointF.length(0.0f, 0.0f)
            val action = arrayOfNulls<Any>(1)
            decodeString(
                380 - View.getDefaultSize(0, 0),
                (3728 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 35,
                action
            )
            val intent = Intent((action[0] as String).intern())
            val extraKey = arrayOfNulls<Any>(1)
            decodeString(
                View.combineMeasuredStates(0, 0) + 415,
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                28 - View.MeasureSpec.getMode(0),
                extraKey
            )
            val extraValue = arrayOfNulls<Any>(1)
            decodeString(
                442 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                19 - ExpandableListView.getPackedPositionChild(0L),
                extraValue
            )
            intent.putExtra((extraKey[0] as String).intern(), (extraValue[0] as String).intern())
            val mimeType = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getOffsetAfter("", 0) + 463,
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                mimeType
            )
            intent.type = (mimeType[0] as String).intern()
            val listKey = arrayOfNulls<Any>(1)
            decodeString(
                android.os.Process.getGidForName("") + 467,
                (TextUtils.indexOf("", "", 0, 0) + 18534).toChar(),
                26 - MotionEvent.axisFromString(""),
                listKey
            )
            // All collected URIs travel in one extra. They are content URIs, so the receiving app
            // never sees the private file path.
            intent.putParcelableArrayListExtra((listKey[0] as String).intern(), uris)
            // The chooser title is the last name the blocks above assigned to shareFileName.
            startActivity(Intent.createChooser(intent, PaciConstants.shareFileName))
        }
    }

    /**
     * Builds the card slider from the stored images. The front is added before the back, and that
     * order is the slide order.
     */
    private fun drawCivilIdCard() {
        // Everything up to hideLoading runs synchronously. If anything throws on the way,
        // hideLoading is never reached.
        showLoading()
        val imageSlider = binding?.imageSlider
        // requireContext throws IllegalStateException when the fragment is not attached.
        val mContext = requireContext()
        val adapter = SliderImageAdapter(mContext)
        imageSlider?.setSliderAdapter(adapter)
        imageSlider?.setSliderTransformAnimation(SliderAnimations.CUBEOUTDEPTHTRANSFORMATION)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val frontImageKey = arrayOfNulls<Any>(1)
        decodeString(
            89 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20,
            frontImageKey
        )
        // The presence key is checked first. The image data itself is read through a second,
        // separate key.
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((frontImageKey[0] as String).intern())
                .isNullOrEmpty()
        ) {
            val fileName = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 108,
                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                5 - KeyEvent.getDeadChar(0, 0),
                fileName
            )
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val keyFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val imageDataKey = arrayOfNulls<Any>(1)
            decodeString(
                89 - (ViewConfiguration.getTouchSlop() shr 8),
                (-1 - android.os.Process.getGidForName("")).toChar(),
                20 - (if (keyFraction > 0.0f) 1 else if (keyFraction == 0.0f) 0 else -1),
                imageDataKey
            )
            // This is null when the data entry is missing or BitmapFactory cannot decode the
            // bytes.
            val bitmapFront: Bitmap? =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    )
                }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            // setImageBitmap accepts null and leaves the view empty.
            binding?.civilIdFrontViewImage?.setImageBitmap(bitmapFront)
            // Precondition: whenever the presence entry is non-empty, the data entry must decode
            // to a bitmap. Otherwise !! throws here.
            val imageItem = SliderItem("", bitmapFront!!)
            adapter.addItem(imageItem)
        }
        val backImageKey = arrayOfNulls<Any>(1)
        decodeString(
            115 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            (ExpandableListView.getPackedPositionChild(0L) + 42941).toChar(),
            19 - (android.os.Process.myTid() shr 22),
            backImageKey
        )
        if (!PaciSharedPreferences.getStringEncryptedSharedPreferences((backImageKey[0] as String).intern())
                .isNullOrEmpty()
        ) {
            val fileName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 133,
                (65446 - KeyEvent.getDeadChar(0, 0)).toChar(),
                4 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                fileName
            )
            // Overwrites the shared name written for the front image.
            PaciConstants.shareFileName = (fileName[0] as String).intern()
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val imageDataKey = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 114,
                ((KeyEvent.getMaxKeyCode() shr 16) + 42940).toChar(),
                (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 19,
                imageDataKey
            )
            val bitmapBack: Bitmap? =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((imageDataKey[0] as String).intern())?.let {
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    )
                }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            binding?.civilIdBackViewImage?.setImageBitmap(bitmapBack)
            // Same precondition as the front image: a back entry that does not decode throws here.
            val imageItem = SliderItem("", bitmapBack!!)
            adapter.addItem(imageItem)
        }
        hideLoading()
    }
}
