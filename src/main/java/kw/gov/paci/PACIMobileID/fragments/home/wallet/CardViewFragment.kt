package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import biometry.BackButtonView
import biometry.DecodeCursor
import support.MethodCache
import biometry.ObservableValue
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.adapters.SliderImageAdapter
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentCardViewBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import java.util.ArrayList
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import dagger.android.support.AndroidSupportInjection
import o.NFaceVerificationCameraOld2
import o.NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler
import com.smarteist.autoimageslider.SliderAnimations
import o.onActivityPrePaused
import o.onStop
import o.performConfigurationChanged
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.Base64
import android.util.TypedValue
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import android.widget.TextView
import support.DecodeState
import androidx.fragment.app.Fragment
import support.NavigationHolder
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.os.Process
import android.provider.Settings
import android.view.Gravity
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.adapters.SliderItem
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import android.view.MotionEvent
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import java.util.Objects
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserError
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRemove
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRemoveResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseModel
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import o.DigraphState
import o.ListStore
import o.ReadAllKeyIDsAndCertData
import o.Sign
import o.securityLibraryAuthenticationTypePreference
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Response
import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.widget.Button

/**
 * Acts both as the card screen and as its own ResponseListener. Every web request below passes
 * this, so onSuccessResults and onFailureResults receive the cdndat, cdnqr and cdnrmv results and
 * route them by WebServiceTypes. The view fields are filled from binding in onViewCreated and are
 * null until then.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION", "unused")
class CardViewFragment : HomeBaseFragment(), ResponseListener {
    // Card related views
    private var img_front_card: ImageView? = null

    /**
     * Looked up and made visible only when the configuration is landscape, in onViewCreated and
     * again in setWalletData. In portrait it stays null, so onViewCreated's
     * img_flip?.setOnClickListener attaches nothing and the flip action cannot be reached.
     */
    private var img_flip: ImageView? = null

    /**
     * Bound to imgFrontBackSingleCard. In portrait, when exactly one card side is present,
     * setWalletData decodes that side and sets it as this view's background drawable. With both
     * sides or with neither, the view is left as it is.
     */
    private var img_from_back_single_card: ImageView? = null

    /**
     * Receives the decoded back-side bitmap in setWalletData when cardView.backView is non-empty;
     * the same bitmap is also appended to the slider adapter as a SliderItem.
     */
    private var img_back_card: ImageView? = null

    /**
     * Its click runs `onViewCreated$lambda$0`. That handler clears PaciConstants.attachmentsList
     * and sets fromCardViewScreen, then runs the same call chain that the rotate button and the
     * error dialog's OK button use.
     */
    private var img_back: BackButtonView? = null

    /**
     * Filled with credentialUser.icon by utility.setSquareIconNotificationPictureImage at the end
     * of setWalletData; this call is attempted even when icon is null.
     */
    private var imgPaciCard: ImageView? = null

    /**
     * Shows issuerNameEn or issuerNameAr, chosen in setWalletData by comparing the stored language
     * preference with a decoded value.
     */
    private var txt_title_issuer_name_card: CustomTextView? = null

    /**
     * Shows statusEn or statusAr, chosen by the same language comparison in setWalletData as the
     * other two titles.
     */
    private var txt_status_card: CustomTextView? = null

    /**
     * Shows credentialTypeNameEn or credentialTypeNameAr. Its current text is read back elsewhere:
     * onAttachmentsClick stores it as PaciConstants.selectedAttachmentName, and the cdnqr success
     * uses it as the QR dialog title. Both therefore depend on setWalletData having already run.
     */
    private var txt_title_credential_type_card: CustomTextView? = null

    /**
     * Gets the status icon only when credentialUser.statusIcon is non-null and non-empty;
     * otherwise setWalletData leaves whatever the layout gave it.
     */
    private var img_status_card: ImageView? = null

    /**
     * Enabled at full alpha only when the credential has at least one attachment. Otherwise
     * setWalletData dims it to alpha 0.5 and disables it, matching onAttachmentsClick, which has
     * nothing to open for an empty list.
     */
    private var mLnrAttachmentCard: LinearLayout? = null

    /**
     * Dimmed and disabled only when attachments, front view and back view are all empty. shareCard
     * can send either the card images or, failing those, the main attachment.
     */
    private var mLnrShareCard: LinearLayout? = null

    /**
     * Enabled once the current time has reached the next-run timestamp stored for this credential
     * type. It is dimmed and disabled right after a successful cdndat response, which also pushes
     * that timestamp one hour ahead if it had already passed.
     */
    private var mTxtRefreshCard: LinearLayout? = null

    /**
     * Its click requests the credential's QR code through getQrCode, but only when the network is
     * available.
     */
    private var mTxtQRCodeCard: ImageView? = null

    /**
     * Created in onCreateView; onViewCreated copies each needed view out of it into the fields
     * above, using safe calls.
     */
    private var binding: FragmentCardViewBinding? = null

    /**
     * Carries the reload signal. onViewCreated registers a callback on it through read with the
     * view lifecycle owner, and that callback reruns setWalletData on true. The cdndat success
     * coroutine and both removal paths invoke it with true once the database has been rewritten.
     */
    private val updateWalletData = performConfigurationChanged<Boolean>()

    /**
     * Created in onViewCreated before the first setWalletData call. The order matters because
     * setWalletData calls addItem and notifyDataSetChanged for each card side it decodes.
     */
    private lateinit var adapter: SliderImageAdapter

    private var isFrontVisible = true

    /**
     * Copied from PaciConstants.selectedCredentialStoreResponse in onViewCreated. The cdndat
     * success coroutine replaces its credentialUser with the server's copy and writes the object
     * back to PaciConstants. The removal paths use its type id and its own id to delete database
     * rows.
     */
    private var credentialSelectedItem: CredentialStoreResponse? = null

    /**
     * Copied from PaciConstants.selectedCredentialProvider. After a removal, the remaining
     * credentials are matched against its id to decide whether the provider itself must be dropped
     * from the stored provider list; a null value throws at the !! in that loop.
     */
    private var credentialProviderSelectedItem: CredentialProviders? = null

    /**
     * Holds static state and the click handlers. Its counters are shared by all fragment instances
     * and all calls, so a value left by one call decides the parity seen by the next.
     */
    companion object {
        private val encodedBytes = byteArrayOf()

        private val encodedOffset = 169

        /**
         * stepCounterA and stepCounterB are written only by decode. The first loop sets
         * stepCounterA to (B + 25) % 128, and the reversal step is A + 49, which has the same
         * parity as B; for example B = 1 gives A = 26 and step 75. Taking that step modulo 128
         * keeps its parity, so stepCounterB stays odd from its start at 1, and the reversal uses
         * the length - index - 1 branch.
         */
        private var stepCounterA = 0

        private var stepCounterB = 1

        /**
         * Read and written only by onCreateView. flowCounterA starts at 0, so the step is 107,
         * which is odd, and the view is inflated without attaching to the container. flowCounterA
         * changes only on the path after a null binding, so every call sees 107 again.
         */
        private var flowCounterA = 0

        private var flowCounterB = 1

        private var encodedChars = charArrayOf()

        private var keyChar = '\u316a'

        /**
         * Passed as the second argument of the reflected per-character transform in decode, for
         * every character of every call.
         */
        private var seed = -1930062731

        // Builds a string from encoded characters: each one is shifted and transformed,
        // then the result is optionally rotated and reversed and stored in out[0].
        private fun decode(reverse: Boolean, rotation: Int, offset: Int, source: CharArray, length: Int, out: Array<Any?>) {
            // cursor carries the loop index and the current character into the reflected step
            // method. The while loop never changes cursor.index itself; each iteration ends by
            // invoking the step method with (cursor, cursor), so termination rests on that call
            // moving the index forward. source must hold at least length characters.
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = stepCounterB + 25
                stepCounterA = step % 128
                cursor.current = source[cursor.index]
                // Each source character is first shifted by offset; for example, offset 146 and a
                // source code of 10 give code 156. The reflected transform's result then replaces
                // that value at the same index.
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val index = cursor.index
                val value = chars[index]
                val key = seed
                val transformed = try {
                    // MethodCache.lookup is tried first with a fixed id, and resolve runs only on
                    // a miss. The framework calls in the arguments return fixed results for the
                    // constant inputs used here: Color.alpha(0) is 0, getMirror('0') returns '0',
                    // and a small timeout shifted right by 16 is 0. Each argument therefore comes
                    // down to its literal part.
                    var method = MethodCache.lookup(1854787122)
                    if (method == null) {
                        method = MethodCache.resolve(
                            82 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            70 - AndroidCharacter.getMirror('0').code,
                            (33533 - Color.alpha(0)).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // and rethrowing its cause lets callers see the original exception. An
                    // exception without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // The transformed character overwrites the shifted one; the rotation and the
                // reversal below work on these values.
                chars[index] = transformed
                try {
                    // Same lookup-then-resolve pattern as the transform, but the method takes two
                    // Object parameters and receives the same cursor twice. The blocks in the
                    // reversal loop below use the same id, -45872333, and the same parameter
                    // types.
                    var method = MethodCache.lookup(-45872333)
                    if (method == null) {
                        val first = 431 - KeyEvent.normalizeMetaState(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val second = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 8
                        val third = (TextUtils.getTrimmedLength("") + 34431).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.resolve(
                            first, second, third, -1705558271, false,
                            decodeByteTable(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation moves the array left by that many places. With length 5 and
            // rotation 2, chars 0..1 go to positions 3..4 and chars 2..4 go to 0..2, so abcde
            // becomes cdeab. A rotation larger than length makes an arraycopy length negative and
            // throws IndexOutOfBoundsException.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Reversal fills a new array. With stepCounterB odd, the loop uses chars[length -
            // index - 1], so index 0 takes the last character; the reversed array then replaces
            // chars.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = stepCounterA + 49
                    stepCounterB = step % 128
                    if (step % 2 == 0) {
                        reversed[cursor.index] = chars[length ushr cursor.index]
                        try {
                            var method = MethodCache.lookup(-45872333)
                            if (method == null) {
                                val first = 431 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val second = 9 - (KeyEvent.getMaxKeyCode() shr 16)
                                val third = (View.MeasureSpec.getSize(0) + 34431).toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.resolve(
                                    first, second, third, -1705558271, false,
                                    decodeByteTable(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            var method = MethodCache.lookup(-45872333)
                            if (method == null) {
                                val first = Drawable.resolveOpacity(0, 0) + 431
                                val second = TextUtils.indexOf("", "", 0, 0) + 9
                                val third = (Color.alpha(0) + 34431).toChar()
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.resolve(
                                    first, second, third, -1705558271, false,
                                    decodeByteTable(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                chars = reversed
            }
            // The result is handed back through out[0]; every caller casts it to String and
            // interns it before use.
            out[0] = String(chars)
        }

        // Counters driving the opaque branch checks in this class.
        private var error: Int = 0

        private var state: Int = 0

        private var readBuffer: CharArray? = null

        private var bufferKey: Int = 0

        /**
         * Runs for the back button. Clearing PaciConstants.attachmentsList first keeps entries
         * collected by an earlier onAttachmentsClick from carrying over, and fromCardViewScreen is
         * set to true before the call chain that follows. The rotate button in AssignFlipActions
         * and the error dialog's OK button run the same chain without these two steps.
         */
        private fun `onViewCreated$lambda$0`(fragment: CardViewFragment, view: View) {
            2 % 2
            // state and error advance by fixed steps modulo 128. No branch here depends on them,
            // but the values carry over to the listeners registered in onViewCreated.
            val i1 = state + 63
            error = i1 % 128
            PaciConstants.attachmentsList.clear()
            PaciConstants.fromCardViewScreen = true
            onActivityPrePaused.RemoteActionCompatParcelizer
                .MediaBrowserCompatCustomActionResultReceiver(fragment)
                .MediaBrowserCompatItemReceiver()
            val i2 = error + 123
            state = i2 % 128
            i2 % 2
        }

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
            // fileSuffix is decoded once per click. It is used for the front and back image files
            // and for attachments whose fileType does not match the special type checked further
            // down.
            val suffixOut = arrayOfNulls<Any>(1)
            decode(
                false, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5,
                (ViewConfiguration.getEdgeSlop() shr 16) + 146, charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 5, suffixOut
            )
            val fileSuffix = (suffixOut[0] as String).intern()
            // onViewCreated creates this list once and passes the same instance to every share
            // click, so it is cleared first; otherwise URIs from an earlier click would be shared
            // again.
            imageFileUri.clear()
            // The front side is written and shared only if its Base64 text is non-empty.
            if (!cardViewFragment.credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                val civilNo = cardViewFragment.credentialSelectedItem?.credentialUser?.civilNo
                val separatorOut = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 6,
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 113).toByte(), separatorOut
                )
                val separator = (separatorOut[0] as String).intern()
                // shareFileName is built from civilNo, the decoded separator and the English type
                // name. A null part appears as the text null, because string templates print null
                // that way.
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
                // android.util.Base64.decode throws IllegalArgumentException on malformed input.
                // Nothing here catches it, so it ends the click handler before any intent is sent.
                val output = Base64.decode(frontView, Base64.DEFAULT)
                val fileName = "${PaciConstants.shareFileName}$fileSuffix"
                // openFileOutput with MODE_PRIVATE creates or truncates the file in the app's
                // files directory, and use closes the stream after the single write.
                val outputStream =
                    cardViewFragment.requireContext().openFileOutput(fileName, Context.MODE_PRIVATE)
                outputStream.use { it.write(output) }
                // filesDir plus fileName is the path that openFileOutput just wrote, which is the
                // file FileProvider has to be given.
                val filePath = File(cardViewFragment.requireContext().filesDir.toString())
                val files = File(filePath, "$fileName")
                val context = cardViewFragment.requireContext()
                val authorityOut = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(), -16777183 - Color.rgb(0, 0, 0),
                    (59 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(), authorityOut
                )
                // getUriForFile needs an authority declared by a FileProvider whose configured
                // paths cover filesDir; otherwise it throws IllegalArgumentException. The content
                // URI it returns is what the receiving app reads.
                val cardBitMap = FileProvider.getUriForFile(
                    context,
                    (authorityOut[0] as String).intern(), files
                )
                imageFileUri.add(cardBitMap)
            }
            // The back side follows the same steps with its own decoded separator. When both sides
            // exist the list holds two URIs, and shareFileName ends up as the back side's name.
            if (!cardViewFragment.credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                val civilNo = cardViewFragment.credentialSelectedItem?.credentialUser?.civilNo
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val separatorOut = arrayOfNulls<Any>(1)
                decodeString(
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
                outputStream.use { it.write(output) }
                val filePath = File(cardViewFragment.requireContext().filesDir.toString())
                val files = File(filePath, "$fileName")
                val context = cardViewFragment.requireContext()
                val authorityOut = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(), 33 - Color.green(0),
                    (60 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(), authorityOut
                )
                val cardBitMap = FileProvider.getUriForFile(
                    context,
                    (authorityOut[0] as String).intern(), files
                )
                imageFileUri.add(cardBitMap)
            }
            // One intent, built with a decoded action, carries all collected URIs. The list goes
            // in as a parcelable array-list extra, alongside a decoded string extra and a decoded
            // MIME type, and the chooser is titled with the last shareFileName.
            if (imageFileUri.isNotEmpty()) {
                val actionOut = arrayOfNulls<Any>(1)
                decode(
                    true, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 143, charArrayOf(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 36, actionOut
                )
                // The Intent constructor takes the decoded action string; the extra key, its
                // value, the MIME type and the stream key below are decoded the same way.
                val imageShareIntent = Intent((actionOut[0] as String).intern())
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val extraKeyOut = arrayOfNulls<Any>(1)
                decode(
                    true, 5 - TextUtils.indexOf("", '0'),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 146,
                    charArrayOf(), 28 - TextUtils.indexOf("", "", 0), extraKeyOut
                )
                val extraKey = (extraKeyOut[0] as String).intern()
                val minVolume = AudioTrack.getMinVolume()
                val extraValueOut = arrayOfNulls<Any>(1)
                decodeString(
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
                decode(
                    true, 2 - TextUtils.getCapsMode("", 0, 0),
                    97 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    charArrayOf(), AndroidCharacter.getMirror('0').code - 45, typeOut
                )
                imageShareIntent.type =
                    (typeOut[0] as String).intern()
                val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val streamKeyOut = arrayOfNulls<Any>(1)
                decode(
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
            // The main attachment is shared instead only when neither card side produced a URI.
            if (imageFileUri.isEmpty()) {
                // The first condition guarantees that credentialUser and attachments are non-null,
                // so the let returns a Boolean and the !! finds a value. An empty list falls
                // through to the toast at the end.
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
                    // Scans for the first attachment whose isMain is true and stops there. Its
                    // owner's civil number and English type name, joined by an underscore, become
                    // shareFileName; for example, civilNo 123 and type ABC give 123_ABC.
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
                    // Without a main attachment nothing is shared. Non-main attachments are not
                    // offered on this path; only the toast is shown.
                    if (f == null) {
                        Toast.makeText(
                            cardViewFragment.requireContext(), 2131952631,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // An exact, case-sensitive match of fileType against a decoded type string
                    // selects the first branch, which names the file with its own decoded suffix.
                    // Any other fileType, including null, is written under fileSuffix in the else
                    // branch.
                    if (f.fileType != null && f.fileType.equals(
                            run {
                                val fileTypeOut = arrayOfNulls<Any>(1)
                                decode(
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
                        decode(
                            false, KeyEvent.getDeadChar(0, 0) + 1, TextUtils.getCapsMode("", 0, 0) + 143,
                            charArrayOf(), 4 - TextUtils.getOffsetAfter("", 0), nameOut
                        )
                        // The file is written under shareFileName plus nameOut's suffix, while the
                        // URI below is built from shareFileName plus pdfNameOut's suffix. The two
                        // decodes must give the same text for the shared URI to name the file
                        // written here.
                        val outputStr = context
                            .openFileOutput(
                                "${PaciConstants.shareFileName + (nameOut[0] as String).intern()}",
                                Context.MODE_PRIVATE
                            )
                        // f.file is Base64-decoded with NO_WRAP; a null file throws at the !!
                        // after the output file has been created but before anything is written to
                        // it.
                        val output = Base64.decode(f.file!!, Base64.NO_WRAP)
                        outputStr.write(output)
                        val shareIntent = Intent()
                        // FLAG_ACTIVITY_NEW_TASK is set, and the intent goes straight to
                        // startActivity without a chooser, unlike the card-image share above.
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        val actionOut = arrayOfNulls<Any>(1)
                        decode(
                            true, View.resolveSize(0, 0) + 9, Color.red(0) + 147, charArrayOf(),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 25, actionOut
                        )
                        shareIntent.action = (actionOut[0] as String).intern()
                        val pdfFile =
                            File(cardViewFragment.requireContext().filesDir.toString())
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val pdfNameOut = arrayOfNulls<Any>(1)
                        decode(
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
                        decode(
                            true, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8,
                            147 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(),
                            28 - android.os.Process.getElapsedCpuTime().compareTo(0L), streamKeyOut
                        )
                        val streamKey = (streamKeyOut[0] as String).intern()
                        val providerContext = cardViewFragment.requireContext()
                        val authorityOut = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(), Color.green(0) + 33,
                            (58 - TextUtils.indexOf("", '0', 0, 0)).toByte(), authorityOut
                        )
                        shareIntent.putExtra(
                            streamKey,
                            FileProvider.getUriForFile(
                                providerContext,
                                (authorityOut[0] as String).intern(),
                                files
                            )
                        )
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(), 15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ExpandableListView.getPackedPositionGroup(0L) + 117).toByte(), typeOut
                        )
                        shareIntent.type =
                            (typeOut[0] as String).intern()
                        cardViewFragment.startActivity(shareIntent)
                        outputStr.flush()
                        outputStr.close()
                    } else {
                        // Other file types use fileSuffix, the same name for the written file and
                        // for the URI, and otherwise repeat the steps of the branch above.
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
                        decode(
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
                        decode(
                            true, 7 - TextUtils.indexOf("", '0', 0, 0),
                            147 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                            charArrayOf(), 26 - TextUtils.lastIndexOf("", '0', 0), streamKeyOut
                        )
                        val streamKey = (streamKeyOut[0] as String).intern()
                        val providerContext = cardViewFragment.requireContext()
                        val authorityOut = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(), android.os.Process.getGidForName("") + 34,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 59).toByte(), authorityOut
                        )
                        shareIntent.putExtra(
                            streamKey,
                            FileProvider.getUriForFile(
                                providerContext,
                                (authorityOut[0] as String).intern(),
                                files
                            )
                        )
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val typeOut = arrayOfNulls<Any>(1)
                        decodeString(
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
                    // Reached when attachments are null or empty; onAttachmentsClick shows the
                    // same message resource when it has nothing to open.
                    Toast.makeText(
                        cardViewFragment.requireContext(), 2131952370,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * decodeIndex and decodeSeed are advanced only by decodeString, and no output of that
         * method depends on their values.
         */
        @JvmStatic
        private var decodeIndex: Int = 0

        @JvmStatic
        private var decodeSeed: Int = 0

        /**
         * clickIndex and clickSeed are advanced by onSessionClick and onAttachmentsClick on every
         * click.
         */
        @JvmStatic
        private var clickIndex: Int = 0

        @JvmStatic
        private var clickSeed: Int = 1

        /**
         * Key table for decodeString, unmasked afresh on each call. It has to be non-null as soon
         * as a pair of differing characters is substituted, because the lookups read it through
         * read1!!.
         */
        @JvmStatic
        private var decodeKey: CharArray? = null

        /**
         * Passed through the same unmasking method on each call of decodeString to give the width
         * of the key table.
         */
        @JvmStatic
        private var decodeKeyChar: Char = '\u0000'

        /**
         * Decodes cs into a string of length i and stores it in os[0]; b is subtracted from the
         * characters that are not substituted. Unlike decode, it works on character pairs against
         * the key table in decodeKey, whose width comes from decodeKeyChar. decodeDigraphString at
         * the end of the document follows the same steps, with its own table and seed and the same
         * method ids.
         */
        @JvmStatic
        private fun decodeString(cs: CharArray, i: Int, b: Byte, os: Array<Any?>) {
            val i1 = 2 % 2
            val exponent = DecodeState()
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
                        var o1 = MethodCache.lookup(127419691)
                        if (o1 == null) {
                            val i6 = (ViewConfiguration.getTouchSlop() shr 8) + 680
                            val i7 = ExpandableListView.getPackedPositionChild(0L) + 16
                            val c1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50199).toChar()
                            val b1: Byte = 0
                            o1 = MethodCache.lookup(i6, i7, c1, 1619751193, false,
                                decodeByteTable(b1.toShort(), (b1.toInt() or 0x11).toShort(), (-1).toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    cs1[i5] = charValue
                }
                read1 = cs1
            }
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
                        decodeByteTable(b1.toShort(), (b1.toInt() or 0x11).toShort(), (-1).toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // cs1 has exactly i slots, and cs must hold at least i characters. An odd i leaves a
            // last character that is only shifted back by b; for example, i = 5 handles positions
            // 0..3 as two pairs and position 4 alone.
            val cs1 = CharArray(i)
            val i2: Int
            if (i % 2 != 0) {
                i2 = i - 1
                cs1[i2] = (cs[i2].code - b).toChar()
            } else {
                i2 = i
            }
            // Substitute the input two characters at a time against the key table
            if (i2 > 1) {
                exponent.position = 0
                while (exponent.position < i2) {
                    val i3 = decodeSeed + 19
                    decodeIndex = i3 % 128
                    val i4 = i3 % 2
                    exponent.leftChar = cs[exponent.position]
                    exponent.firstChar = cs[exponent.position + 1]
                    // A pair of identical characters is only shifted back by b and skips the table
                    // lookup.
                    if (exponent.leftChar == exponent.firstChar) {
                        val i5 = decodeIndex + 29
                        decodeSeed = i5 % 128
                        val i6 = i5 % 2
                        cs1[exponent.position] = (exponent.leftChar.code - b).toChar()
                        cs1[exponent.position + 1] = (exponent.firstChar.code - b).toChar()
                    } else {
                        // Otherwise a reflected method receives exponent and the width in a fixed
                        // thirteen-argument pattern. Its int result is compared with rightChar to
                        // choose among three rules. The row and column fields read below are not
                        // assigned anywhere else in this method before they are read.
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
                                    decodeByteTable(b1.toShort(), (b1.toInt() or 0x12).toShort(), (-1).toShort()),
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
                            // In the first rule, the first output index comes from a second
                            // reflected method and the second is rowA * width + rightChar; with
                            // width 5, rowA 2 and rightChar 3, that is index 13 of read1.
                            val i5 = exponent.rowA * charValue.code + exponent.rightChar
                            cs1[exponent.position] = read1!![intValue1]
                            cs1[exponent.position + 1] = read1!![i5]
                        } else if (exponent.colA == exponent.rowA) {
                            // When colA equals rowA, both column values move one place left with
                            // wrap-around, (c + width - 1) % width. With width 5, column 0 becomes
                            // 4 and column 3 becomes 2, and each index is then row * width +
                            // column.
                            exponent.mediaItemCol = (exponent.mediaItemCol + charValue.code - 1) % charValue.code
                            exponent.rightChar = (exponent.rightChar + charValue.code - 1) % charValue.code
                            val i5 = exponent.colA * charValue.code + exponent.mediaItemCol
                            val i6 = exponent.rowA * charValue.code + exponent.rightChar
                            cs1[exponent.position] = read1!![i5]
                            cs1[exponent.position + 1] = read1!![i6]
                        } else {
                            // Otherwise the columns are swapped between the two rows. With width
                            // 5, (colA 1, mediaItemCol 2) and (rowA 3, rightChar 4) give indices
                            // 1*5+4 = 9 and 3*5+2 = 17.
                            val i5 = exponent.colA * charValue.code + exponent.rightChar
                            val i6 = exponent.rowA * charValue.code + exponent.mediaItemCol
                            cs1[exponent.position] = read1!![i5]
                            cs1[exponent.position + 1] = read1!![i6]
                        }
                    }
                    exponent.position += 2
                }
            }

            // Every output character, the shifted ones included, is finally XORed with 0x359a; for
            // example, a char with code 0x359b ends up as 0x0001.
            for (i3 in 0 until i) {
                val i4 = decodeSeed + 85
                decodeIndex = i4 % 128
                val i5 = i4 % 2
                cs1[i3] = (cs1[i3].code xor 0x359a).toChar()
            }
            os[0] = String(cs1)
        }

        /**
         * Runs for the flip image. session is the image slider passed from onViewCreated, so the
         * slider's type must implement Runnable; run() is called on it when it is non-null, and a
         * null slider leaves only the counter updates.
         */
        @JvmStatic
        private fun onSessionClick(session: Runnable?, view: View) {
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
         * Opens the credential's attachments. It resolves credentialUser.attachments step by step,
         * and when the list is non-empty it clears PaciConstants.attachmentsList and sorts each
         * entry. An entry whose isMain is true becomes the one to open directly, and the rest go
         * into the list. The loop does not stop early, so several main entries leave the last one
         * selected, whereas shareCard takes the first.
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
                // b is non-null here because attachments was already found non-null from the same
                // credentialSelectedItem above.
                if (b!!) {
                    // The shared list is cleared before collecting, so after the loop it holds
                    // only this credential's non-main attachments.
                    PaciConstants.attachmentsList.clear()
                    val number: Int? = fragment.credentialSelectedItem?.credentialUser?.attachments?.size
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
                    // With no main attachment, the non-main list, when non-empty, is opened by
                    // navigate with id 2131361855. With neither kind, the toast is shown.
                    if (attachments2 == null) {
                        if (!PaciConstants.attachmentsList.isNullOrEmpty()) {
                            val fragment1: Fragment = fragment
                            NavigationHolder.findController(fragment1).navigate(2131361855, null, null)
                            return
                        }
                        Toast.makeText(fragment.requireContext(), 2131952370, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // With a main attachment, the type title's current text and the attachment
                    // itself are placed in PaciConstants before navigate is called with id
                    // 2131361857.
                    val txt_title_credential_type_card: TextView? = fragment.txt_title_credential_type_card
                    PaciConstants.selectedAttachmentName = txt_title_credential_type_card?.text.toString()
                    PaciConstants.selectedMainAttachments = attachments2
                    val fragment1: Fragment = fragment
                    NavigationHolder.findController(fragment1).navigate(2131361857, null, null)
                    return
                }
            }
            // Reached when the credential, its user or its attachments are null, or when the list
            // is empty.
            Toast.makeText(fragment.requireContext(), 2131952370, Toast.LENGTH_SHORT).show()
        }

        // The QR code button: fetches the credential's QR code, which cdnqr then shows
        private fun `onViewCreated$lambda$5`(fragment: CardViewFragment, view: View) {
            // Connectivity is checked first. Without a network only the noNetworkMessage toast
            // appears, and neither the request nor the loading indicator starts.
            if (fragment.utility.isNetworkAvailable()) fragment.getQrCode()
            else Toast.makeText(fragment.requireContext(), R.string.noNetworkMessage, Toast.LENGTH_SHORT).show()
        }

        // The refresh button: reloads the credential of its type from the server
        private fun `onViewCreated$lambda$7`(fragment: CardViewFragment, view: View) {
            if (fragment.utility.isNetworkAvailable()) {
                // The credential type id is passed on as the request's argument. When the
                // credential, its types or the id is null, nothing happens and no message is
                // shown.
                fragment.credentialSelectedItem?.credentialTypes?.id?.let { fragment.getWalletCredentialProviders(it) }
            } else Toast.makeText(fragment.requireContext(), 2131952378, Toast.LENGTH_SHORT).show()
        }

        // The exception pop-up observer's body, as onViewCreated registers it: it does nothing
        fun onTextChanged(value: String) {}

        // Counters threaded through the branches to obscure the control flow
        private var controlFlowState = 0

        /**
         * controlFlowSeed starts at 1 and controlFlowState at 0. Each write of the state adds an
         * odd step to the odd seed (+57 in getQrCode, +25 on removal), and each write of the seed
         * adds an odd step to the even state (+33, +17). Since modulo 128 keeps parity, the seed
         * stays odd and the state stays even.
         */
        private var controlFlowSeed = 1

        private val BYTE_TABLE: ByteArray? = byteArrayOf()

        // Builds a string from the byte table, starting at a seed value.
        private fun decodeByteTable(length: Short, seed: Short, offset: Short): String {
            // Produces length * 2 + 1 bytes. The first byte is seed * 3 + 66, and each later one
            // subtracts the next table entry, starting at table[offset + 5]; for length 2 that is
            // five bytes, using entries offset + 5 to offset + 8. Every caller passes length 0, so
            // a single byte comes back and the table is never read.
            var index = offset + 4
            val table = BYTE_TABLE
            var value = seed * 3 + 66
            val size = length * 2 + 1
            val out = ByteArray(size)
            var position = 0
            // With a null table, the first byte becomes size - (offset + 4) instead; in the
            // single-byte case nothing else changes.
            if (table == null) {
                value = size + -index
            }
            while (true) {
                index++
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    // java.lang.String(bytes, hibyte) builds each char as (hibyte << 8) | (byte &
                    // 0xff), so with hibyte 0 every char lies in 0..255.
                    return java.lang.String(out, 0).toString()
                }
                value += -table!![index]
                position = next
            }
        }
    }

    /**
     * Inflates FragmentCardViewBinding from the fragment's own layoutInflater rather than the
     * inflater parameter, and keeps the binding for onViewCreated. As traced at flowCounterA,
     * every call takes the branch with attachToParent false. A fragment's view is added to the
     * container by the fragment manager itself, so it must not be attached here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val step = flowCounterA + 107
        flowCounterB = step % 128
        if (step % 2 == 0) {
            val binding = FragmentCardViewBinding.inflate(layoutInflater, container, true)
            this.binding = binding
            if (binding != null) {
                return binding.root
            }
        } else {
            val binding = FragmentCardViewBinding.inflate(layoutInflater, container, false)
            this.binding = binding
            if (binding != null) {
                return binding.root
            }
        }
        val next = flowCounterB + 35
        flowCounterA = next % 128
        return null
    }

    /**
     * Wires the screen in a fixed order: injection, view lookups from binding, the slider adapter,
     * the selection from PaciConstants, a first setWalletData, then the click listeners and the
     * callbacks. The adapter and the view fields must be in place before setWalletData runs, and
     * img_flip must be looked up (landscape only) before its listener is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        2 % 2
        super.onCreate(savedInstanceState)
        // Injection runs before the utility and web-service accessors that are used from the next
        // line onward.
        AndroidSupportInjection.inject(this)
        getUtility().setNotificationImage(activity as MCIHomeActivity?)

        // Each view field is copied from binding with a safe call. A null binding leaves them all
        // null, and the listener registrations below then attach nothing.
        this.txt_status_card = binding?.txtStatusCard
        val refreshBinding = binding
        val txtRefreshCard: LinearLayout?
        if (refreshBinding != null) {
            val i1 = error + 77
            state = i1 % 128
            txtRefreshCard = refreshBinding.txtRefreshCard
            if (i1 % 2 == 0) {
                38 / 0
            }
        } else {
            txtRefreshCard = null
        }
        this.mTxtRefreshCard = txtRefreshCard
        this.mTxtQRCodeCard = binding?.txtQrcodeCard
        this.mLnrShareCard = binding?.lnrShareCard
        val attachmentBinding = binding
        if (attachmentBinding != null) {
            val i1 = state + 37
            error = i1 % 128
            i1 % 2
            this.mLnrAttachmentCard = attachmentBinding.lnrAttachmentCard
        } else {
            this.mLnrAttachmentCard = null
        }
        this.txt_title_credential_type_card = binding?.txtTitleCredentialTypeCard
        this.txt_title_issuer_name_card = binding?.txtTitleIssuerNameCard
        this.img_front_card = binding?.imgFrontCard
        this.img_back_card = binding?.imgBackCard
        this.img_status_card = binding?.imgStatusCard
        this.imgPaciCard = binding?.imgPaciCard
        this.img_from_back_single_card = binding?.imgFrontBackSingleCard
        // Created once per view; every share click receives this same list and clears it before
        // filling it.
        val list: ArrayList<Uri> = ArrayList(5)


        img_back = binding?.imgBack


        // imageSlider is captured by the flip listener, which passes it to onSessionClick as the
        // Runnable to run.
        val imageSlider: NFaceVerificationCameraOld2? = this.binding?.imageSlider

        adapter = SliderImageAdapter((requireContext()))
        imageSlider?.setSliderAdapter((adapter as NFaceVerificationCameraOldNFaceVerificationCameraOldThreadHandler<*>))


        imageSlider?.setSliderTransformAnimation(SliderAnimations.CUBEOUTDEPTHTRANSFORMATION)

        // The screen shows whatever was selected before arriving here. A later cdndat success
        // writes the updated object back to the same PaciConstants field.
        this.credentialSelectedItem = PaciConstants.selectedCredentialStoreResponse
        this.credentialProviderSelectedItem = PaciConstants.selectedCredentialProvider
        val configuration: android.content.res.Configuration? = getResources()

            ?.getConfiguration()
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Only in that case is the flip
        // image bound and shown, so in portrait img_flip stays null.
        if (configuration != null && configuration.orientation == 2) {
            val i1 = state + 41
            error = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            this.img_flip = binding?.flipImage
            img_flip?.visibility = View.VISIBLE
        } else {
            val i1 = state + 7
            error = i1 % 128
            i1 % 2
        }

        // The first paint happens before the listeners are set. setWalletData can also bind
        // img_flip in landscape, so img_flip is already bound there by the time its listener is
        // attached.
        setWalletDataFromDatabase()

        // Each listener advances the shared state and error counters around the call to its static
        // handler in the companion object.
        img_back?.setOnClickListener { view1 ->
            2 % 2
            val i4 = state + 97
            error = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$0`(this, view1)
            if (i5 != 0) {
                throw NullPointerException()
            }
        }

        // setOnClickListener marks the view clickable again, overriding setWalletData's
        // isClickable = false. Clicks stay blocked on a dimmed button only because isEnabled was
        // also set to false.
        this.mLnrShareCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = state + 53
            error = i4 % 128
            i4 % 2
            shareCard(list, this, view1)
            val i6 = state + 113
            error = i6 % 128
            if (i6 % 2 != 0) {
                26 / 0
            }
        }

        // This listener exists only in landscape, where img_flip was bound above or by
        // setWalletData.
        this.img_flip?.setOnClickListener { view1 ->
            2 % 2
            val i4 = error + 41
            state = i4 % 128
            val i5 = i4 % 2
            onSessionClick(imageSlider, view1)
            if (i5 == 0) {
                12 / 0
            }
            val i6 = state + 119
            error = i6 % 128
            if (i6 % 2 != 0) {
                throw NullPointerException()
            }
        }

        this.mLnrAttachmentCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = state + 103
            error = i4 % 128
            val i5 = i4 % 2
            onAttachmentsClick(this, view1)
            if (i5 != 0) {
                throw NullPointerException()
            }
        }

        this.mTxtQRCodeCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = error + 99
            state = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$5`(this, view1)
            if (i5 == 0) {
                throw NullPointerException()
            }
            val i6 = error + 27
            state = i6 % 128
            i6 % 2
        }

        this.mTxtRefreshCard?.setOnClickListener { view1 ->
            2 % 2
            val i4 = error + 31
            state = i4 % 128
            val i5 = i4 % 2
            `onViewCreated$lambda$7`(this, view1)
            if (i5 == 0) {
                throw NullPointerException()
            }
        }

        this.AssignFlipActions()
        // A true value from the success or removal paths reloads the card through setWalletData;
        // false is ignored.
        updateWalletData.read(viewLifecycleOwner) {
            if (it) {
                setWalletDataFromDatabase()
            }
        }
        // The exception pop-up value is observed with an empty body, so its changes have no effect
        // on this screen.
        getWebServiceUtil().getShowExceptionPopUp().observe(viewLifecycleOwner) { }
        val i1 = state + 7
        error = i1 % 128
        if (i1 % 2 != 0) {
            49 / 0
        }
    }

    // The observer of updateWalletData: a true value reloads the card
    fun onEnabledChanged(value: Boolean) {
        if (value) setWalletDataFromDatabase()
    }

    // The runnable the removal posts to the UI thread
    fun onRun() {
        updateWalletData(true)
    }

    /**
     * Gives the rotate image the same call chain that the back button and the dialog's OK button
     * run. Unlike the back button, it neither clears attachmentsList nor sets fromCardViewScreen.
     */
    private fun AssignFlipActions() {
        binding?.imgRotate?.setOnClickListener {
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                .MediaBrowserCompatItemReceiver()
        }
    }

    /**
     * Only delegates to setWalletData. The data comes from credentialSelectedItem in memory, and
     * no database is read on this path.
     */
    private fun setWalletDataFromDatabase() {
        setWalletData()
    }

    /**
     * Repaints the screen from credentialSelectedItem. The refresh state and the texts sit
     * directly in the outer try, so an exception there, such as the !! below when no timestamp is
     * returned, skips everything after it. Each later block has its own try, so a bad image or
     * icon only loses that block.
     */
    private fun setWalletData() {
        try {
            // Repeats onViewCreated's landscape check, so the flip image is bound and shown again
            // whenever a reload runs.
            if (resources != null && resources.configuration != null) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    img_flip = binding?.flipImage
                    img_flip?.visibility = View.VISIBLE
                }
            }
            val keySuffix = arrayOfNulls<Any>(1)
            decode(
                false,
                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                TextUtils.getOffsetBefore("", 0) + 130,
                charArrayOf(),
                14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                keySuffix
            )
            // The key is the credential type id followed by a decoded suffix. The cdndat success
            // and removeWalletCredentialProviders write values under keys of the same shape, one
            // hour ahead of the time of writing.
            val nextRuntime = PaciSharedPreferences
                .getLongEncryptedSharedPreferences(
                    "${credentialSelectedItem?.credentialUser?.credentialTypeId}" + (keySuffix[0] as String).intern()
                )
            val calendarCurrent = Calendar.getInstance()
            calendarCurrent.time = Date()
            // Refresh is allowed once the current time reaches the stored time. With a stored
            // 1,000,000 ms and a current 999,999 ms, the button is dimmed to 0.5 and disabled; one
            // millisecond later it is enabled.
            if (calendarCurrent.timeInMillis >= nextRuntime!!) {
                //Refresh
                mTxtRefreshCard?.alpha = 1f
                mTxtRefreshCard?.isEnabled = true
                mTxtRefreshCard?.isClickable = true
            } else {
                //Disable
                mTxtRefreshCard?.alpha = 0.5f
                mTxtRefreshCard?.isEnabled = false
                mTxtRefreshCard?.isClickable = false
            }
            val preferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 15,
                (108 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                preferenceKey
            )
            val preferenceDefault = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf('\u000f', '\u001d'),
                TextUtils.lastIndexOf("", '0') + 3,
                (123 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                preferenceDefault
            )
            // The current language is read with a decoded key and a decoded default, then compared
            // with a third decoded value. Equality selects the Ar fields; anything else selects
            // the En fields.
            val currentLanguage = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (preferenceKey[0] as String).intern(),
                (preferenceDefault[0] as String).intern()
            )
            val comparedValue = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf('\u000f', '\u001d'),
                2 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (Process.getElapsedCpuTime().compareTo(0L) + 122).toByte(),
                comparedValue
            )
            if (currentLanguage != (comparedValue[0] as String).intern()) {
                txt_status_card?.text = credentialSelectedItem?.credentialUser?.statusEn
                txt_title_issuer_name_card?.text = credentialSelectedItem?.credentialUser?.issuerNameEn
                txt_title_credential_type_card?.text = credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            } else {
                txt_status_card?.text = credentialSelectedItem?.credentialUser?.statusAr
                txt_title_issuer_name_card?.text = credentialSelectedItem?.credentialUser?.issuerNameAr
                txt_title_credential_type_card?.text = credentialSelectedItem?.credentialUser?.credentialTypeNameAr
            }

            try {
                // Share stays enabled while any of the attachments, front image or back image is
                // present, matching what shareCard can send. The attachment button needs at least
                // one attachment.
                if (credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    mLnrShareCard?.alpha = 0.5f
                    mLnrShareCard?.isEnabled = false
                    mLnrShareCard?.isClickable = false
                } else {
                    mLnrShareCard?.alpha = 1f
                    mLnrShareCard?.isEnabled = true
                    mLnrShareCard?.isClickable = true
                }
                if (!credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty()) {
                    mLnrAttachmentCard?.alpha = 1f
                    mLnrAttachmentCard?.isEnabled = true
                    mLnrAttachmentCard?.isClickable = true
                } else {
                    mLnrAttachmentCard?.alpha = 0.5f
                    mLnrAttachmentCard?.isEnabled = false
                    mLnrAttachmentCard?.isClickable = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // BitmapFactory.decodeByteArray returns null for bytes that are not an image.
                // setImageBitmap(null) then runs, and the !! on the following line throws into
                // this block's catch, so no slider item is added.
                if (!credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                    img_front_card?.visibility
                    val decodeByteArray = Base64.decode(credentialSelectedItem?.credentialUser?.cardView?.frontView, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodeByteArray, 0, decodeByteArray.size)
                    img_front_card?.setImageBitmap(decodedByte)
                    // Each call adds one slider item per present side and notifies the adapter at
                    // once, so with both sides the slider receives front, then back.
                    adapter.addItem(SliderItem("", decodedByte!!))
                    adapter.notifyDataSetChanged()
                } else {
                    img_front_card?.visibility
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    img_back_card?.visibility
                } else {
                    img_back_card?.visibility
                    val decodeByteArray = Base64.decode(credentialSelectedItem?.credentialUser?.cardView?.backView, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodeByteArray, 0, decodeByteArray.size)
                    img_back_card?.setImageBitmap(decodedByte)
                    adapter.addItem(SliderItem("", decodedByte!!))
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Only the portrait case is handled. When exactly one side exists, that side's
                // bitmap becomes the background of the single-card view.
                if (resources != null) {
                    when (resources.configuration?.orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> {
                            // With both sides present the single-card view gets no background
                            if (!credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty() && !credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                                img_from_back_single_card?.visibility
                            } else if (!credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                                img_back_card?.visibility
                                img_front_card?.visibility
                                img_from_back_single_card?.visibility
                                val imgBytes = Base64.decode(credentialSelectedItem?.credentialUser?.cardView?.backView, Base64.DEFAULT)
                                val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                                img_from_back_single_card?.background = BitmapDrawable(resources, bitmap)
                            } else if (!credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                                img_back_card?.visibility
                                img_front_card?.visibility
                                img_from_back_single_card?.visibility
                                val imgBytes = Base64.decode(
                                    credentialSelectedItem?.credentialUser?.cardView?.frontView, Base64.DEFAULT
                                )
                                val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                                img_from_back_single_card?.background = BitmapDrawable(resources, bitmap)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // In landscape, the flip image shown earlier is hidden again (INVISIBLE, which
                // keeps its space) when either side is missing, because there is no other side to
                // flip to.
                if (resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty() || credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                        img_flip?.visibility = View.INVISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The status icon is drawn only for a non-empty statusIcon; the two trailing
                // numbers are passed through unchanged to the utility method.
                if (credentialSelectedItem?.credentialUser?.statusIcon != null && credentialSelectedItem?.credentialUser?.statusIcon?.isNotEmpty()!!) {
                    utility.setSquareIconNotificationPictureImage(
                        credentialSelectedItem?.credentialUser?.statusIcon,
                        img_status_card,
                        requireActivity(), 25, 10
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The card icon is always attempted, even with a null icon; any failure stays inside
            // this catch.
            try {
                utility.setSquareIconNotificationPictureImage(
                    credentialSelectedItem?.credentialUser?.icon,
                    imgPaciCard,
                    requireActivity(), 25, 10
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpUI() {
        try {
            img_flip!!.setOnClickListener {
                val s: String? = resources.configuration.locales[0].language
                if (img_back_card!!.visibility == View.VISIBLE && img_front_card!!.visibility == View.VISIBLE) {
                    if (!Settings.canDrawOverlays(requireActivity())) {
                        getBaseActivity()!!.showOverlayAlertBox()
                    } else {
                        val intent = Intent(activity, FlipSplashViewActivity::class.java)
                        intent.putExtra("CredentialSelectedItem", credentialSelectedItem)
                        startActivity(intent)
                    }
                } else {
                    if (img_back_card!!.rotationY <= -90) {
                        img_back_card!!.rotationY = 0f
                        img_front_card!!.rotationY = -90f
                        img_flip!!.rotationY = 0f
                    } else if (142 < img_front_card!!.rotationY && img_front_card!!.rotationY <= 180) {
                        img_flip!!.rotationY = 180f
                        img_flip!!.rotationY = -90f
                        img_back_card!!.visibility = View.VISIBLE
                        img_front_card!!.visibility = View.GONE
                    } else if (s.isNullOrEmpty() && s == "en") {
                        val animator = ObjectAnimator.ofFloat(img_back_card!!, "rotationY", -90f)
                        val animator1 = ObjectAnimator.ofFloat(img_front_card!!, "rotationY", 0f)
                        val animator2 = ObjectAnimator.ofFloat(img_flip!!, "rotationY", 180f)

                        object : CountDownTimer(1000, 1000) {
                            override fun onTick(millisecond: Long) {
                                if (500 > millisecond) {
                                    img_front_card!!.visibility = View.VISIBLE
                                    img_back_card!!.visibility = View.GONE
                                }
                            }

                            override fun onFinish() {}
                        }.start()
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(animator, animator1, animator2)
                        animatorSet.duration = 1000
                        animatorSet.start()
                        FirebaseAnalyticsHandler.getInstance().notifyEvent(
                            AnalyticsEvent.getFlipCard(
                                "Wallet:flip_card:${credentialSelectedItem?.credentialUser?.issuerId}_${credentialSelectedItem?.credentialUser?.credentialUserId}",
                                "Flipping the card when the front card is up event",
                                "flip_card"
                            )
                        )
                    } else {
                        val animator = ObjectAnimator.ofFloat(img_back_card!!, "rotationY", 0f)
                        val animator1 = ObjectAnimator.ofFloat(img_front_card!!, "rotationY", -90f)
                        val animator2 = ObjectAnimator.ofFloat(img_flip!!, "rotationY", -360f)

                        object : CountDownTimer(1000, 1000) {
                            override fun onTick(millisecond: Long) {
                                if (500 >= millisecond) {
                                    img_back_card!!.visibility = View.VISIBLE
                                    img_front_card!!.visibility = View.GONE
                                }
                            }

                            override fun onFinish() {}
                        }.start()
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(animator, animator1, animator2)
                        animatorSet.duration = 1000
                        animatorSet.start()
                        FirebaseAnalyticsHandler.getInstance().notifyEvent(
                            AnalyticsEvent.getFlipCard(
                                "Wallet:flip_card:${credentialSelectedItem?.credentialUser?.issuerId}_${credentialSelectedItem?.credentialUser?.credentialUserId}",
                                "Flipping the card when the back card is up event",
                                "flip_card"
                            )
                        )
                    }
                }
            }

            imgPaciCard!!.setOnClickListener {
                if (imgPaciCard!!.tag == null || imgPaciCard!!.tag === true) {
                    imgPaciCard!!.tag = false
                    imgPaciCard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.paci_card))
                } else {
                    imgPaciCard!!.tag = true
                    imgPaciCard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.paci))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server to remove this credential (cdnrmv) and immediately stores the next allowed
     * refresh time, one hour ahead; the 2 % 2 == 0 condition always holds. The request carries two
     * identity values read from encrypted preferences, the credential type id and the device
     * details. Its result arrives in onSuccessResults under cdnrmv.
     */
    private fun removeWalletCredentialProviders(credentialStorageModel: CredentialStoreResponse) {
        if (2 % 2 == 0) {
            // The loading indicator shown here is hidden again by the cdnrmv branch of
            // onSuccessResults, or by onFailureResults for the ordinals it handles.
            showLoading()
            val deviceDetails = utility.getDeviceDetails()
            val secondValueKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                MotionEvent.axisFromString("") + 9,
                (103 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                secondValueKey
            )
            val secondIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (secondValueKey[0] as String).intern()
            )
            val length = PointF.length(0.0f, 0.0f)
            val firstValueKey = arrayOfNulls<Any>(1)
            decode(
                true,
                Color.rgb(0, 0, 0) + 16777218,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 151,
                charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                firstValueKey
            )
            val firstIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (firstValueKey[0] as String).intern()
            )
            // The same two values fill both the identity and the data object, in the same order,
            // with the type id added to the data; a null credentialTypes sends a null id.
            val credentialUserIdentity = CredentialUserIdentity(
                firstIdentityValue,
                secondIdentityValue
            )
            val credentialTypes: CredentialTypes? = credentialStorageModel.credentialTypes
            val credentialTypeId: Int?
            if (credentialTypes != null) {
                credentialTypeId = credentialTypes.id
            } else {
                val seed = controlFlowSeed + 25
                controlFlowState = seed % 128
                credentialTypeId = null
            }
            val credentialUserData = CredentialUserData(
                firstIdentityValue,
                secondIdentityValue,
                credentialTypeId
            )
            val credentialUserRequestModel =
                CredentialUserRequestModel(
                    credentialUserIdentity,
                    credentialUserData,
                    deviceDetails
                )
            val servicePreferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (View.MeasureSpec.getSize(0) + 98).toByte(),
                servicePreferenceKey
            )
            val servicePreference = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (servicePreferenceKey[0] as String).intern()
            )
            // RqTag.GRHV is built from the request model plus the device's appNotificationId and
            // deviceDatetime; either being null throws at its !! before any request is sent.
            val requestTag = RqTag.GRHV(
                credentialUserRequestModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val serviceLabel = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 5,
                (KeyEvent.getModifierMetaStateMask().toByte() + 14).toByte(),
                serviceLabel
            )
            // The first argument is a value read from encrypted preferences under a decoded key,
            // and this fragment is passed as the listener for the response.
            webServiceUtil.callWebserviceApi(
                servicePreference,
                credentialUserRequestModel,
                WebServiceTypes.cdnrmv,
                (serviceLabel[0] as String).intern(),
                this,
                requestTag
            )
            // The timestamp is written right after the call is issued, without waiting for the
            // response. With the current time at 1,000,000 ms, the stored value is 4,600,000 ms,
            // since 1000 * 60 * 60 is 3,600,000. A null type id is appended as the text null.
            val calendar = Calendar.getInstance()

            calendar.time = Date()
            val builder = StringBuilder()
            var removedTypeId: Int? = null
            val removedCredentialTypes: CredentialTypes? = credentialStorageModel.credentialTypes
            if (removedCredentialTypes != null) {
                val next = controlFlowState + 17
                controlFlowSeed = next % 128
                removedTypeId = removedCredentialTypes.id
            }
            builder.append(removedTypeId)
            val keySuffix = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                Color.rgb(0, 0, 0) + 16777233,
                (KeyEvent.keyCodeFromString("") + 56).toByte(),
                keySuffix
            )
            PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                builder.append((keySuffix[0] as String).intern()).toString(),
                calendar.timeInMillis + (1000 * 60 * 60)
            )
        }
    }

    /**
     * Requests the QR code (cdnqr) for this credential, using the same identity values and device
     * details as the removal request. No timestamp is written here; the cdnqr success stores the
     * QR data and a five-minute expiry.
     */
    private fun getQrCode() {
        if (2 % 2 == 0) {
            showLoading()
            val deviceDetails = utility.getDeviceDetails()
            val secondValueKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 8,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 105).toByte(),
                secondValueKey
            )
            val secondIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (secondValueKey[0] as String).intern()
            )
            val firstValueKey = arrayOfNulls<Any>(1)
            decode(
                true,
                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                151 - View.getDefaultSize(0, 0),
                charArrayOf(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 7,
                firstValueKey
            )
            val firstIdentityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (firstValueKey[0] as String).intern()
            )
            val credentialUserIdentity = CredentialUserIdentity(
                firstIdentityValue,
                secondIdentityValue
            )
            var credentialTypeId: Int? = null
            val selectedItem = credentialSelectedItem
            if (selectedItem != null) {
                // With controlFlowSeed odd (see its note), seed is even here, so the branch below
                // is not entered. credentialTypes.id, or null, goes into the request.
                val seed = controlFlowSeed + 57
                controlFlowState = seed % 128
                val credentialTypes: CredentialTypes? = selectedItem.credentialTypes
                if (seed % 2 != 0) {
                    // throws ArithmeticException whenever this branch is taken
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 95 / 0
                }
                if (credentialTypes != null) {
                    credentialTypeId = credentialTypes.id
                    val next = controlFlowState + 33
                    controlFlowSeed = next % 128
                }
            }
            val credentialUserData = CredentialUserData(
                firstIdentityValue,
                secondIdentityValue,
                credentialTypeId
            )
            val qrRequestModel = CredentialQRRequestModel(
                credentialUserIdentity,
                credentialUserData,
                deviceDetails
            )
            val servicePreferenceKey = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                22 - (ViewConfiguration.getTouchSlop() shr 8),
                (Gravity.getAbsoluteGravity(0, 0) + 98).toByte(),
                servicePreferenceKey
            )
            val servicePreference = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (servicePreferenceKey[0] as String).intern()
            )
            val requestTag = RqTag.GRHV(
                qrRequestModel,
                deviceDetails.appNotificationId!!,
                deviceDetails.deviceDatetime!!
            )
            val serviceLabel = arrayOfNulls<Any>(1)
            decodeString(
                charArrayOf(),
                5 - (ViewConfiguration.getTouchSlop() shr 8),
                (88 - (android.os.Process.myTid() shr 22)).toByte(),
                serviceLabel
            )

            webServiceUtil.callWebserviceApi(
                servicePreference,
                qrRequestModel,
                WebServiceTypes.cdnqr,
                (serviceLabel[0] as String).intern(),
                this,
                requestTag
            )
        }
    }

    /**
     * Handles all three request types. Each branch casts o to a retrofit Response and acts only on
     * codes 200 to 299. It then compares a decoded response header with RsTag.GRSHV of the body's
     * JSON text: only on a match is the body parsed into the response model, and otherwise
     * generalErrorMessage is shown. Any other WebServiceTypes value is ignored.
     */
    override fun onSuccessResults(o: Any?, webService: WebServiceTypes, err: Any?) {
        val languageCode = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf('\u000f', '\u001d'),
            KeyEvent.keyCodeFromString("") + 2,
            (Color.red(0) + 123).toByte(),
            languageCode
        )
        // Decoded once and used in all three branches, both as the preference default and as the
        // value that selects messageAr over messageEn.
        val arabicLanguageCode = (languageCode[0] as String).intern()
        when (webService) {
            WebServiceTypes.cdndat -> {
                // The loading indicator is hidden before anything else, so a non-2xx response ends
                // this branch with no message.
                hideLoading()
                // o must be a retrofit Response; any other object throws ClassCastException here.
                val rawResponse = o as Response<*>
                if (rawResponse.code() in 200..299) {
                    val responseHeaders = rawResponse.headers()
                    val requestIdHeader = arrayOfNulls<Any>(1)
                    decode(
                        true,
                        SystemClock.uptimeMillis().compareTo(0L) + 2,
                        ExpandableListView.getPackedPositionGroup(0L) + 165,
                        charArrayOf(),
                        TextUtils.getTrimmedLength("") + 3,
                        requestIdHeader
                    )
                    // headers[name] is null when the header is absent, and null matches only if
                    // GRSHV also returns null.
                    val requestId = responseHeaders[(requestIdHeader[0] as String).intern()]
                    val validateRequestId =
                        RsTag.GRSHV((rawResponse.body()!! as JsonObject).toString())
                    if (requestId == validateRequestId) {
                        val responseData = securityLibraryAuthenticationTypePreference()
                            .read(
                                rawResponse.body()!! as JsonElement,
                                CredentialUserResponseModel::class.java
                            )
                        val credentialUserResponseModelError: CredentialUserError? = responseData?.error
                        val credentialUserResponseModelData: CredentialUserResponseData? = responseData?.data
                        //Set Data to Credential Store
                        if (credentialUserResponseModelData != null) {
                            getUtility().showCustomToastDialog(
                                requireActivity(),
                                resources?.getString(2131952017)!!,
                                resources?.getString(2131952012)!!,
                                false
                            )
                            val expiryKeySuffix = arrayOfNulls<Any>(1)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            decode(
                                false,
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 130,
                                charArrayOf(),
                                TextUtils.lastIndexOf("", '0') + 15,
                                expiryKeySuffix
                            )
                            val expiryTime = PaciSharedPreferences.getLongEncryptedSharedPreferences(
                                "${credentialSelectedItem?.credentialUser?.credentialTypeId}${(expiryKeySuffix[0] as String).intern()}"
                            )
                            // The next-run time moves only if it has already passed. With a stored
                            // 5,000,000 ms and a current 5,000,001 ms, it becomes 8,600,001 ms; a
                            // time still in the future is kept.
                            if (Calendar.getInstance().apply { time = Date() }.timeInMillis > expiryTime!!) {
                                val newExpiryKeySuffix = arrayOfNulls<Any>(1)
                                decode(
                                    false,
                                    5 - ExpandableListView.getPackedPositionGroup(0L),
                                    131 - SystemClock.elapsedRealtime().compareTo(0L),
                                    charArrayOf(),
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 14,
                                    newExpiryKeySuffix
                                )
                                PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                    "${credentialSelectedItem?.credentialUser?.credentialTypeId}${(newExpiryKeySuffix[0] as String).intern()}",
                                    Calendar.getInstance().apply { time = Date() }.timeInMillis + (60 * 60 * 1000)
                                )
                            }
                            // Refresh is disabled right away, in line with the stored time that
                            // setWalletData checks on the coming reload.
                            mTxtRefreshCard?.alpha = 0.5f
                            mTxtRefreshCard?.isEnabled = false
                            mTxtRefreshCard?.isClickable = false
                            val appContext = requireContext().applicationContext
                            // GlobalScope.launch without a dispatcher runs on Dispatchers.Default,
                            // off the main thread, and is not tied to this fragment's lifecycle.
                            // Only the application context is captured for the database.
                            GlobalScope.launch {

                                // Old rows go first: attachments and specific attributes by type
                                // id, then the credential by its own id. All three deletes happen
                                // before any insert below.
                                credentialSelectedItem?.credentialUser?.credentialTypeId?.let {
                                    appContext.let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteAttachmentById(
                                        it
                                    )

                                    appContext.let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteSpecificAttributesById(
                                        it
                                    )

                                    credentialSelectedItem?.id?.let {
                                        appContext.let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteCredentialsById(
                                            it
                                        )
                                    }
                                }

                                // The in-memory credential takes the server's credentialUser
                                // before it is inserted, so the stored row and later reloads use
                                // the new data.
                                credentialSelectedItem?.credentialUser =
                                    credentialUserResponseModelData.credentialUser

                                credentialSelectedItem?.let {
                                    val insertResult = appContext.let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().insert(it)
                                    // Each attachment is copied into a fresh Attachments with a
                                    // null first field and the credential's type id. The new rows
                                    // are therefore keyed by the same type id that the deletes
                                    // above used.
                                    it.credentialUser?.attachments?.forEachIndexed { index, _ ->
                                        it.credentialUser?.attachments?.get(index)?.let { it1 ->
                                            appContext.let { it2 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it2
                                                )
                                            }.credentailsDao().insertAttachments(
                                                Attachments(
                                                    null,
                                                    it.credentialUser!!.credentialTypeId,
                                                    it1.descriptionAr,
                                                    it1.descriptionEN,
                                                    it1.fileType,
                                                    it1.file,
                                                    it1.isMain
                                                )
                                            )
                                            // After each insert, its index is logged under a tag
                                            // built by decodeIndexedString.
                                            val logTag = arrayOfNulls<Any>(1)
                                            decodeIndexedString(
                                                15 - Process.getGidForName(""),
                                                25 - TextUtils.lastIndexOf("", '0'),
                                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                                logTag
                                            )
                                            Log.i((logTag[0] as String).intern(), "$index")

                                        }
                                    }
                                    // Specific attributes follow the same pattern as the
                                    // attachments: a fresh row with a null first field and the
                                    // type id, then a log line with the index.
                                    it.credentialUser?.specificAttributes?.forEachIndexed { index, _ ->
                                        it.credentialUser?.specificAttributes?.get(index)?.let { it1 ->
                                            appContext.let { it2 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it2
                                                )
                                            }.credentailsDao().insertSpecificAttributes(
                                                SpecificAttributes(
                                                    null,
                                                    it.credentialUser!!.credentialTypeId,
                                                    it1.getAttrNameAr(),
                                                    it1.getAttrNameEN(),
                                                    it1.getAttrValueAr(),
                                                    it1.getAttrValueEN(),
                                                    it1.getAttrType()
                                                )
                                            )
                                            val logTag = arrayOfNulls<Any>(1)
                                            decodeIndexedString(
                                                41 - KeyEvent.getModifierMetaStateMask().toByte(),
                                                38 - (ViewConfiguration.getScrollBarSize() shr 8),
                                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                                logTag
                                            )
                                            Log.i((logTag[0] as String).intern(), "$index")

                                        }
                                    }
                                    val logTag = arrayOfNulls<Any>(1)
                                    decodeIndexedString(
                                        -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        TextUtils.getTrimmedLength("").toChar(),
                                        logTag
                                    )
                                    Log.i((logTag[0] as String).intern(), insertResult.toString())
                                }


                                // The updated object goes back into PaciConstants, and the refresh
                                // flag is set before the reload signal. This invoke runs on the
                                // coroutine's worker thread, while the removal paths post theirs
                                // through runOnUiThread.
                                PaciConstants.selectedCredentialStoreResponse =
                                    credentialSelectedItem

                                PaciConstants.isFromCardViewReFreshClick = true
                                updateWalletData.invoke(true)
                            }
                        } else {
                            // Error codes 901 and 416 lead to removeWalletCredentialProviders for
                            // this credential. Any other error shows its message in a dialog whose
                            // OK ends with the back-button call chain, because isFinish is true.
                            if ((credentialUserResponseModelError != null && credentialUserResponseModelError.code == 901) || (credentialUserResponseModelError != null && credentialUserResponseModelError.code == 416)) {
                                if (credentialSelectedItem != null) {
                                    removeWalletCredentialProviders(credentialSelectedItem!!)
                                }
                            } else {
                                val languageKey = arrayOfNulls<Any>(1)
                                decodeString(
                                    charArrayOf(),
                                    16 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                    (109 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toByte(),
                                    languageKey
                                )
                                val errorMsgPOne =
                                    if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                            (languageKey[0] as String).intern(),
                                            arabicLanguageCode
                                        ) == arabicLanguageCode
                                    ) {
                                        credentialUserResponseModelError?.messageAr
                                    } else {
                                        credentialUserResponseModelError?.messageEn
                                    }
                                // errorMsgPOne!! throws when the error, or its message in the
                                // chosen language, is null.
                                val customODialog =
                                    CustomToastKioskDialog(
                                        requireActivity(),
                                        "".plus(errorMsgPOne!!),
                                        resources?.getString(R.string.pop_title_error)!!,
                                        true
                                    )
                                Objects.requireNonNull<Window>(customODialog.window)
                                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                customODialog.show()
                            }

                        }
                    } else {
                        // On a header mismatch, a general error message is shown, with a decoded
                        // string as its last argument.
                        val errorKey = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            ExpandableListView.getPackedPositionChild(0L) + 20,
                            (KeyEvent.normalizeMetaState(0) + 119).toByte(),
                            errorKey
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            (errorKey[0] as String).intern()
                        )
                    }
                }
            }

            // Handles the removal result. On 2xx, the loading indicator is shown again while the
            // header is checked and the body parsed. Success and error 416 both delete the
            // credential locally; other errors show a dialog.
            WebServiceTypes.cdnrmv -> {
                val rawResponse = o as Response<*>
                if (rawResponse.code() in 200..299) {
                    showLoading()
                    val responseHeaders = rawResponse.headers()
                    val requestIdHeader = arrayOfNulls<Any>(1)
                    val maxVolume = AudioTrack.getMaxVolume()
                    decode(
                        true,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 165,
                        charArrayOf(),
                        3 - View.resolveSizeAndState(0, 0, 0),
                        requestIdHeader
                    )
                    val requestId = responseHeaders[(requestIdHeader[0] as String).intern()]
                    val validateRequestId =
                        RsTag.GRSHV((rawResponse.body()!! as JsonObject).toString())
                    if (requestId == validateRequestId) {
                        val userResponse: CredentialUserRemoveResponseData? =
                            securityLibraryAuthenticationTypePreference().read(
                                rawResponse.body()!! as JsonElement,
                                CredentialUserRemoveResponseData::class.java
                            )
                        val mData: CredentialUserRemove? = userResponse?.data
                        // Success requires data.success to be true; a data block with success
                        // false falls through to the error handling below.
                        if (mData != null && mData.success) {
                            val nameEnPrefix = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 10,
                                (ImageFormat.getBitsPerPixel(0) + 9).toByte(),
                                nameEnPrefix
                            )
                            val nameArPrefix = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                10 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                (9 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
                                nameArPrefix
                            )
                            val logAction = arrayOfNulls<Any>(1)
                            decode(
                                false,
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2,
                                160 - TextUtils.lastIndexOf("", '0', 0, 0),
                                charArrayOf(),
                                7 - Process.getElapsedCpuTime().compareTo(0L),
                                logAction
                            )
                            // An activity log entry is saved with the formatted date, a decoded
                            // action, two string resources, and the English and Arabic type names
                            // behind decoded prefixes.
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    getUtility().dateFormat,
                                    (logAction[0] as String).intern(),
                                    getString(2131952199),
                                    getString(2131952200),
                                    "${(nameEnPrefix[0] as String).intern()}${credentialSelectedItem?.credentialUser?.credentialTypeNameEn}",
                                    "${(nameArPrefix[0] as String).intern()}${credentialSelectedItem?.credentialUser?.credentialTypeNameAr}",
                                    true
                                )
                            )
                            val appContext = requireContext().applicationContext
                            // Runs the same deletions as the cdndat success on a background
                            // coroutine, followed by the provider bookkeeping below.
                            GlobalScope.launch {
                                credentialSelectedItem?.credentialUser?.credentialTypeId?.let {
                                    appContext.let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteAttachmentById(
                                        it
                                    )

                                    appContext.let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteSpecificAttributesById(
                                        it
                                    )

                                    credentialSelectedItem?.id?.let {
                                        appContext.let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteCredentialsById(
                                            it
                                        )

                                        val providersKey = arrayOfNulls<Any>(1)
                                        decodeKeyedString(
                                            charArrayOf(),
                                            TextUtils.lastIndexOf("", '0', 0) + 1,
                                            providersKey
                                        )
                                        // After deleting, the stored provider list and all
                                        // remaining credentials are read, and the removed
                                        // credential is also taken out of the in-memory list
                                        // before counting.
                                        val credentialProvidersList: ArrayList<CredentialProviders>? =
                                            ListStore.getList(
                                                (providersKey[0] as String).intern(),
                                                CredentialProviders::class.java
                                            )

                                        val credentialsList: ArrayList<CredentialStoreResponse> =
                                            appContext.let { it1 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it1
                                                )
                                            }.credentailsDao().getAllCredentialsList() as ArrayList<CredentialStoreResponse>

                                        //remove Item that was Deleted from DB
                                        credentialsList.remove(credentialSelectedItem!!)
                                        // When other credentials remain, those of the selected
                                        // provider are counted. If none are left, the provider is
                                        // removed from the list and the list is saved again, or
                                        // the list entry is deleted once it becomes empty.
                                        // Credentials still remain in either case, so the flag is
                                        // set to true.
                                        if (credentialsList.isNotEmpty()) {
                                            val mCredentialsList =
                                                ArrayList<CredentialStoreResponse>()
                                            for (credential in credentialsList) {
                                                if (credential.credentialUser?.credentialProviderId == credentialProviderSelectedItem!!.id)
                                                    mCredentialsList.add(credential)
                                            }

                                            if (mCredentialsList.isEmpty()) {
                                                credentialProvidersList?.remove(
                                                    credentialProviderSelectedItem
                                                )
                                                if (credentialProvidersList.isNullOrEmpty().not()) {
                                                    getUtility().saveSelectedWalletCredentialsProvidersDataList(
                                                        credentialProvidersList!!
                                                    )
                                                } else {
                                                    val emptyListKey = arrayOfNulls<Any>(1)
                                                    decodeKeyedString(
                                                        charArrayOf(),
                                                        View.resolveSize(0, 0),
                                                        emptyListKey
                                                    )
                                                    ListStore.remove((emptyListKey[0] as String).intern())
                                                }
                                            }
                                            PaciConstants.setUserHaveCredentialStore(true)
                                            // The reload is posted to the UI thread; activity?.
                                            // skips it if the fragment is no longer attached.
                                            activity?.runOnUiThread {
                                                updateWalletData(true)
                                            }
                                        } else {
                                            // With no credentials left at all, the provider list
                                            // entry is deleted and the flag is set to false.
                                            val emptyListKey = arrayOfNulls<Any>(1)
                                            decodeKeyedString(
                                                charArrayOf(),
                                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                                emptyListKey
                                            )
                                            ListStore.remove((emptyListKey[0] as String).intern())
                                            PaciConstants.setUserHaveCredentialStore(false)
                                            activity?.runOnUiThread {
                                                updateWalletData(true)
                                            }
                                        }
                                    }
                                }
                            }

                            // hideLoading runs as soon as the coroutine is launched, not when its
                            // database work finishes.
                            hideLoading()

                        } else {
                            hideLoading()

                            // Error 416 runs the same local deletion and provider bookkeeping
                            // without saving an activity log. Its ListStore keys come from
                            // decodeDigraphString instead of decodeKeyedString.
                            if (userResponse?.error != null && userResponse.error!!.code == 416) {
                                val appContext = requireContext().applicationContext
                                GlobalScope.launch {
                                    credentialSelectedItem?.credentialUser?.credentialTypeId?.let {
                                        appContext.let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteAttachmentById(
                                            it
                                        )

                                        appContext.let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteSpecificAttributesById(
                                            it
                                        )

                                        credentialSelectedItem?.id?.let {
                                            appContext.let { it1 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it1
                                                )
                                            }.credentailsDao().deleteCredentialsById(
                                                it
                                            )

                                            val providersKey = arrayOfNulls<Any>(1)
                                            decodeDigraphString(
                                                charArrayOf(),
                                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27).toByte(),
                                                35 - TextUtils.getTrimmedLength(""),
                                                providersKey
                                            )
                                            val credentialProvidersList: ArrayList<CredentialProviders>? =
                                                ListStore.getList(
                                                    (providersKey[0] as String).intern(),
                                                    CredentialProviders::class.java
                                                )

                                            val credentialsList: ArrayList<CredentialStoreResponse> =
                                                appContext.let { it1 ->
                                                    CredentialsRoomDatabase.getDatabase(
                                                        it1
                                                    )
                                                }.credentailsDao().getAllCredentialsList() as ArrayList<CredentialStoreResponse>

                                            //remove Item that was Deleted from DB
                                            credentialsList.remove(credentialSelectedItem!!)
                                            if (credentialsList.isNotEmpty()) {
                                                val mCredentialsList =
                                                    ArrayList<CredentialStoreResponse>()
                                                for (credential in credentialsList) {
                                                    if (credential.credentialUser?.credentialProviderId == credentialProviderSelectedItem!!.id)
                                                        mCredentialsList.add(credential)
                                                }

                                                if (mCredentialsList.isEmpty()) {
                                                    credentialProvidersList?.remove(
                                                        credentialProviderSelectedItem
                                                    )
                                                    if (credentialProvidersList.isNullOrEmpty().not()) {
                                                        getUtility().saveSelectedWalletCredentialsProvidersDataList(
                                                            credentialProvidersList!!
                                                        )
                                                    } else {
                                                        val emptyListKey = arrayOfNulls<Any>(1)
                                                        decodeDigraphString(
                                                            charArrayOf(),
                                                            (KeyEvent.normalizeMetaState(0) + 27).toByte(),
                                                            83 - AndroidCharacter.getMirror('0').code,
                                                            emptyListKey
                                                        )
                                                        ListStore.remove((emptyListKey[0] as String).intern())
                                                    }
                                                }
                                                PaciConstants.setUserHaveCredentialStore(true)
                                                activity?.runOnUiThread {
                                                    updateWalletData(true)
                                                }
                                            } else {
                                                val emptyListKey = arrayOfNulls<Any>(1)
                                                decodeDigraphString(
                                                    charArrayOf(),
                                                    (26 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                                                    ExpandableListView.getPackedPositionType(0L) + 35,
                                                    emptyListKey
                                                )
                                                ListStore.remove((emptyListKey[0] as String).intern())
                                                PaciConstants.setUserHaveCredentialStore(false)
                                                activity?.runOnUiThread {
                                                    updateWalletData(true)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Any other error shows its message in a dialog with isFinish
                                // true; errorMsgArEn!! throws when that message is null.
                                val languageKey = arrayOfNulls<Any>(1)
                                decodeString(
                                    charArrayOf(),
                                    15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (ExpandableListView.getPackedPositionChild(0L) + 109).toByte(),
                                    languageKey
                                )
                                val errorMsgArEn =
                                    if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                            (languageKey[0] as String).intern(),
                                            arabicLanguageCode
                                        ) == arabicLanguageCode
                                    ) {
                                        userResponse?.error?.messageAr
                                    } else {
                                        userResponse?.error?.messageEn
                                    }
                                val customToastDialog =
                                    CustomToastKioskDialog(
                                        requireActivity(),
                                        "".plus(errorMsgArEn!!),
                                        requireActivity()?.resources?.getString(R.string.pop_title_error)!!,
                                        true
                                    )
                                Objects.requireNonNull(customToastDialog.window)
                                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                customToastDialog.show()
                            }
                        }

                    } else {
                        val errorKey = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18,
                            (Gravity.getAbsoluteGravity(0, 0) + 119).toByte(),
                            errorKey
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            (errorKey[0] as String).intern()
                        )
                        return
                    }
                }
                // Reached for non-2xx responses and after the success and error paths; it does not
                // run after a header mismatch, which returns first.
                hideLoading()
            }

            // On success, the QR text is stored under a decoded prefix plus the credential type
            // id. An expiry five minutes ahead (5 * 60 * 1000 = 300,000 ms) is stored under
            // another prefix plus the same id. The code is then shown in CustomQRCodeDialog,
            // titled with the credential type text.
            WebServiceTypes.cdnqr -> {
                hideLoading()
                val rawResponse = o as Response<*>
                if (rawResponse.code() in 200..299) {
                    val responseHeaders = rawResponse.headers()
                    val requestIdHeader = arrayOfNulls<Any>(1)
                    decode(
                        true,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                        165 - Color.green(0),
                        charArrayOf(),
                        Color.green(0) + 3,
                        requestIdHeader
                    )
                    val requestId = responseHeaders[(requestIdHeader[0] as String).intern()]
                    val validateRequestId =
                        RsTag.GRSHV((rawResponse.body()!! as JsonObject).toString())
                    if (requestId == validateRequestId) {
                        val qrCodeModelData =
                            securityLibraryAuthenticationTypePreference().read(
                                rawResponse.body()!! as JsonElement,
                                CredentialQRResponseModel::class.java
                            )
                        val credentialQRCodeModelError: CredentialUserError? =
                            qrCodeModelData?.error
                        val qrCodeData: String? = qrCodeModelData?.data
                        if (qrCodeData != null) {
                            val qrKeyPrefix = arrayOfNulls<Any>(1)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            decode(
                                true,
                                11 - Drawable.resolveOpacity(0, 0),
                                152 - View.MeasureSpec.getMode(0),
                                charArrayOf(),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 12,
                                qrKeyPrefix
                            )
                            // A null type id is appended as the text null, so both keys are still
                            // written.
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (qrKeyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id,
                                qrCodeData
                            )
                            val expiryKeyPrefix = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                View.MeasureSpec.getSize(0) + 16,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36).toByte(),
                                expiryKeyPrefix
                            )
                            PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                (expiryKeyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id,
                                Calendar.getInstance().apply { time = Date() }.timeInMillis + (5 * 60 * 1000)
                            )

                            val customDialog =
                                CustomQRCodeDialog(
                                    activity = requireActivity(),
                                    qrTitle = txt_title_credential_type_card?.text.toString(),
                                    qrData = qrCodeData
                                )
                            // requireNonNull throws if the dialog has no window, before the
                            // transparent background is applied.
                            Objects.requireNonNull<Window>(customDialog.window)
                                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            customDialog.show()
                        } else {
                            // Without QR data, the error message is shown instead, in the language
                            // chosen by the stored preference, with isFinish true.
                            val languageKey = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                15 - KeyEvent.getDeadChar(0, 0),
                                (108 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
                                languageKey
                            )
                            val errorMsgArEn =
                                if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        (languageKey[0] as String).intern(),
                                        arabicLanguageCode
                                    ) == arabicLanguageCode
                                ) {
                                    credentialQRCodeModelError?.messageAr
                                } else {
                                    credentialQRCodeModelError?.messageEn
                                }
                            val customODialog =
                                CustomToastKioskDialog(
                                    requireActivity(),
                                    "".plus(errorMsgArEn!!),
                                    resources?.getString(R.string.pop_title_error)!!,
                                    true
                                )
                            Objects.requireNonNull<Window>(customODialog.window)
                                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            customODialog.show()

                        }
                    } else {
                        val errorKey = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            19 - (KeyEvent.getMaxKeyCode() shr 16),
                            (120 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                            errorKey
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            (errorKey[0] as String).intern()
                        )
                    }

                }

            }

            else -> {

            }
        }

    }

    /**
     * Branches on the ordinal of the request type rather than on named constants, so the order of
     * WebServiceTypes decides which requests get a dialog. Ordinals 31 and 33 show the failure
     * text with isFinish true, and 32 with isFinish false. Other ordinals do nothing, not even
     * hideLoading. data must be non-null because of the !!.
     */
    override fun onFailureResults(data: Any?, type: WebServiceTypes, extra: Any?) {
        when (type.ordinal) {
            31 -> {
                hideLoading()
                val dialogActivity =
                    CustomToastKioskDialog(
                        requireActivity(),
                        StringBuilder().append(data?.toString()!!).toString(),
                        resources?.let { it.getString(kw.gov.paci.PACIMobileID.R.string.check_internet_connection) }!!,
                        true
                    )

                Objects.requireNonNull(dialogActivity.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogActivity.show()
                return
            }
            32 -> {
                hideLoading()
                val dialogActivity =
                    CustomToastKioskDialog(
                        requireActivity(),
                        StringBuilder().append(data?.toString()!!).toString(),
                        requireActivity()?.resources?.let { it.getString(kw.gov.paci.PACIMobileID.R.string.check_internet_connection) }!!,
                        false
                    )

                Objects.requireNonNull(dialogActivity.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogActivity.show()
                return
            }

            33->{
                hideLoading()
                val dialogActivity =
                    CustomToastKioskDialog(
                        requireActivity(),
                        StringBuilder().append(data?.toString()!!).toString(),
                        resources?.let { it.getString(kw.gov.paci.PACIMobileID.R.string.check_internet_connection) }!!,
                        true,
                    )
                Objects.requireNonNull(dialogActivity.window)
                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogActivity.show()

            }
            else -> {
            }
        }

    }

    /**
     * Sends the cdndat request that reloads one credential. Its argument, named languageNo,
     * receives credentialTypes.id from the refresh button and goes into CredentialUserData's third
     * slot, where the other requests put the type id. The two preference values read below fill
     * both identity and data in the order (password, account).
     */
    private fun getWalletCredentialProviders(languageNo: Int) {
        showLoading()
        val systemDateAndTime = utility.deviceDetails
        // Preference keys and the request name are stored encoded and decoded at runtime.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val accountKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 7,
            (104 - View.combineMeasuredStates(0, 0)).toByte(),
            accountKey
        )
        val account =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (accountKey[0] as String).intern()
            )
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val passwordKey = arrayOfNulls<Any>(1)
        decode(
            true,
            (android.os.Process.myTid() shr 22) + 2,
            152 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            charArrayOf(),
            TextUtils.indexOf("", '0', 0, 0) + 8,
            passwordKey
        )
        val password =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (passwordKey[0] as String).intern()
            )

        val mapParams =
            CredentialUserRequestModel(
                CredentialUserIdentity(password, account),
                CredentialUserData(password, account, languageNo),
                systemDateAndTime
            )
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val headersKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0) + 22,
            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 97).toByte(),
            headersKey
        )
        // Read from encrypted preferences under a decoded key and passed as the first argument of
        // callWebserviceApi, as in the other requests.
        val mapHeaders =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (headersKey[0] as String).intern()
            )
        val requestTag = RqTag.GRHV(
            mapParams,
            systemDateAndTime.appNotificationId!!,
            systemDateAndTime.deviceDatetime!!
        )
        val requestName = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            ExpandableListView.getPackedPositionChild(0L) + 7,
            (Color.blue(0) + 6).toByte(),
            requestName
        )
        webServiceUtil.callWebserviceApi(
            mapHeaders,
            mapParams,
            WebServiceTypes.cdndat,
            (requestName[0] as String).intern(), this, requestTag
        )
    }

    /**
     * Restores the portrait lock and shows the bottom navigation and app bar again, undoing what
     * onResume may have hidden in landscape. Both casts require the host to be MCIHomeActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as MCIHomeActivity).mBottomNavigationBarRoot?.setVisibility(View.VISIBLE)
        (activity as MCIHomeActivity).mAppBar?.setVisibility(View.VISIBLE)
    }

    /**
     * Locks portrait before the rest of onStop runs, so leaving this screen in landscape puts the
     * activity back in portrait.
     */
    override fun onStop() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.onStop()
    }

    /**
     * Allows every sensor orientation only while this screen is resumed and stores a decoded
     * boolean flag as true. It then hides the bottom bar and app bar in landscape (orientation 2),
     * or shows them otherwise.
     */
    override fun onResume() {
        super.onResume()

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val flagKey = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 35,
            (98 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
            flagKey
        )
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            (flagKey[0] as String).intern(), true
        )
        if (resources.configuration.orientation == 2) {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.setVisibility(View.GONE)

            (activity as MCIHomeActivity).mAppBar?.setVisibility(View.GONE)
        } else {
            (activity as MCIHomeActivity).mBottomNavigationBarRoot?.setVisibility(View.VISIBLE)
            (activity as MCIHomeActivity).mAppBar?.setVisibility(View.VISIBLE)
        }

    }

    /**
     * An inner class, so the OK handler can reach the enclosing fragment. It shows a message and a
     * title in custom_ok_fail_dialog; OK dismisses it and, when isFinish is true, runs the same
     * call chain as the back button.
     */
    inner class CustomToastKioskDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val isFinish: Boolean
    ) :

        Dialog(activity), View.OnClickListener {
        private var title_txt: TextView? = null
        private var message_txt: TextView? = null
        private var ok_btn: Button? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // requestWindowFeature must come before setContentView, because window features cannot
            // be requested after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.custom_ok_fail_dialog)
            // Touching outside the dialog does not close it.
            setCanceledOnTouchOutside(false)

            // The views are looked up after setContentView. An id missing from the layout leaves
            // its field null, and the safe calls below then skip it.
            ok_btn = findViewById(R.id.ok_button)
            message_txt = findViewById(R.id.message_txt)
            title_txt = findViewById(R.id.title_txt)
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.setOnClickListener(this)
        }

        /**
         * Only ok_button registers this listener. dismiss() at the end runs again after the OK
         * case, and dismissing a dialog that is no longer showing has no effect.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.ok_button -> {
                    dismiss()
                    if (isFinish) {
                        onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this@CardViewFragment)
                            .MediaBrowserCompatItemReceiver()
                    }
                }
            }
            dismiss()
        }


    }
}

/**
 * Passed to the combine method of decodeIndexedString as its third argument, for every character.
 */
private const val INDEXED_STRING_KEY = -2892543785388298495L
private val indexedStringTable = charArrayOf()
private val indexedNameBytes = byteArrayOf()

/**
 * decodeKeyedString passes it, XORed with another constant, to Sign.prepare, and unmodified to the
 * unmix method for every character.
 */
private const val KEYED_STRING_KEY = 5390326716702747118L
private val keyedNameBytes = byteArrayOf()

private val digraphTable = charArrayOf()
/**
 * Passed through the unmask method to get the table width for decodeDigraphString, in the same
 * role as decodeKeyChar in decodeString.
 */
private const val DIGRAPH_SEED = '\u3164'
private val digraphNameBytes = byteArrayOf()

// Decodes the string stored at start..start+length of the indexed table into out[0]
private fun decodeIndexedString(start: Int, length: Int, key: Char, out: Array<Any?>) {
    // Two passes share cursor.position, which the loops reset to 0 but never advance themselves;
    // the reflected advance method called at the end of each iteration with (cursor, cursor) has
    // to move it. The first pass turns table[start + i] into a long through transform and combine,
    // and the second narrows each long to a char.
    val cursor = ReadAllKeyIDsAndCertData()
    val values = LongArray(length)
    cursor.position = 0
    while (cursor.position < length) {
        val index = cursor.position
        // indexedStringTable must hold the entries start to start + length - 1; each one is fed to
        // transform as its int code.
        val encoded = indexedStringTable[start + index]
        try {
            var transform = MethodCache.lookup(648081927)
            if (transform == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                transform = MethodCache.resolve(
                    Color.alpha(0) + 414,
                    17 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (uptimeMillis.compareTo(0L) - 1).toChar(),
                    1102300725,
                    false,
                    indexedMethodName(0, 0, -1),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            val transformed = (transform as Method).invoke(null, encoded.code) as Long
            var combine = MethodCache.lookup(16836517)
            if (combine == null) {
                combine = MethodCache.resolve(
                    172 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 17,
                    (TextUtils.getTrimmedLength("") + 12818).toChar(),
                    1712575383,
                    false,
                    "",
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                )
            }
            // combine receives the transformed value, the position i, INDEXED_STRING_KEY and the
            // key char's code, so equal table entries at different positions can give different
            // results.
            values[index] = (combine as Method).invoke(
                null,
                transformed,
                index.toLong(),
                INDEXED_STRING_KEY,
                key.code
            ) as Long
            var advance = MethodCache.lookup(-277636701)
            if (advance == null) {
                advance = MethodCache.resolve(
                    264 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 14,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    -2006930031,
                    false,
                    indexedMethodName(0, 1, -1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val chars = CharArray(length)
    cursor.position = 0
    while (cursor.position < length) {
        // toInt and then toChar keep the low 16 bits, so a value of 0x12345 becomes the char
        // 0x2345.
        chars[cursor.position] = values[cursor.position].toInt().toChar()
        try {
            var advance = MethodCache.lookup(-277636701)
            if (advance == null) {
                advance = MethodCache.resolve(
                    263 - MotionEvent.axisFromString(""),
                    13 - TextUtils.indexOf("", '0', 0, 0),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    -2006930031,
                    false,
                    indexedMethodName(0, 1, -1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(chars)
}

// Builds the name of a reflectively resolved method for decodeIndexedString
private fun indexedMethodName(count: Int, shift: Byte, start: Short): String {
    // Works like decodeByteTable. The result has count * 4 + 1 bytes: the first is 122 - shift *
    // 53, and each later one subtracts bytes[start + 5], bytes[start + 6] and so on. Both callers
    // pass count 0, so one byte is returned before the array is read.
    val bytes = indexedNameBytes
    var value = 122 - shift * 53
    val last = count * 4
    var position = start + 4
    val result = ByteArray(last + 1)
    var index: Int
    if (bytes == null) {
        value = last + -position
        index = 0
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        position++
        if (index == last) {
            return java.lang.String(result, 0).toString()
        }
        index++
        value += -bytes[position]
    }
}

// Decodes a key-mixed string into out[0]
private fun decodeKeyedString(encoded: CharArray, offset: Int, out: Array<Any?>) {
    // Sign.prepare supplies the working array. Its first four chars act as a repeating key and are
    // never overwritten, because the loop writes only positions 4 and above. Each later char is
    // XORed with chars[position % 4] and passed, with its offset position - 4 and
    // KEYED_STRING_KEY, to the unmix method; for example, position 9 uses chars[1] and offset 5.
    val cursor = Sign()
    val chars = Sign.prepare(KEYED_STRING_KEY xor 0x27f7690c7ba627dcL, encoded, offset)
    cursor.position = 4
    // As in the other decoders, the advance method rather than the loop moves cursor.position.
    while (cursor.position < chars.size) {
        cursor.offset = cursor.position - 4
        val index = cursor.position
        val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
        val shift = cursor.offset.toLong()
        val key = KEYED_STRING_KEY
        try {
            var unmix = MethodCache.lookup(-2041294196)
            if (unmix == null) {
                unmix = MethodCache.resolve(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 937,
                    28 - ExpandableListView.getPackedPositionGroup(0L),
                    TextUtils.getTrimmedLength("").toChar(),
                    -515414338,
                    false,
                    keyedMethodName(0, 1, 0),
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!
                    )
                )
            }
            chars[index] = (unmix as Method).invoke(null, mixed, shift, key) as Char
            var advance = MethodCache.lookup(736439531)
            if (advance == null) {
                advance = MethodCache.resolve(
                    461 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    19 - KeyEvent.normalizeMetaState(0),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 43286).toChar(),
                    1291196633,
                    false,
                    keyedMethodName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The four key chars are dropped from the result, so its length is chars.size - 4.
    out[0] = String(chars, 4, chars.size - 4)
}

// Builds the name of a reflectively resolved method for decodeKeyedString
private fun keyedMethodName(count: Int, shift: Int, size: Byte): String {
    // Returns size * 4 + 1 bytes, starting at 106 - shift * 4 and adding bytes[4 - count * 3] and
    // the entries after it. Both callers pass size 0, so the single first byte is returned and the
    // table is not read.
    var value = 106 - shift * 4
    var position = 4 - count * 3
    val length = size * 4 + 1
    val bytes = keyedNameBytes
    val result = ByteArray(length)
    var index: Int
    if (bytes == null) {
        index = 0
        value = position + value
        position += 1
    } else {
        index = 0
    }
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        if (next == length) {
            return java.lang.String(result, 0).toString()
        }
        val step = bytes[position]
        position++
        index = next
        value = step + value
    }
}

// Decodes a string encoded in character pairs against the digraph table into out[0]
private fun decodeDigraphString(encoded: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
    // Follows the same steps as decodeString in the companion object, with digraphTable as the key
    // table and DIGRAPH_SEED as the width source. The whole body sits inside one try, so any
    // exception that has a cause, not only those from reflection, is rethrown as that cause.
    val state = DigraphState()
    var table = digraphTable
    try {
        if (table != null) {
            // Each table char is passed through the unmask method, and the decoded copy replaces
            // table for the lookups below.
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                var unmask = MethodCache.lookup(127419691)
                if (unmask == null) {
                    unmask = MethodCache.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 680,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                        (50199 - KeyEvent.keyCodeFromString("")).toChar(),
                        1619751193,
                        false,
                        digraphMethodName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                decodedTable[i] = (unmask as Method).invoke(null, table[i].code) as Char
            }
            table = decodedTable
        }
        var unmask = MethodCache.lookup(127419691)
        if (unmask == null) {
            unmask = MethodCache.resolve(
                View.MeasureSpec.getMode(0) + 680,
                15 - Color.argb(0, 0, 0, 0),
                (View.combineMeasuredStates(0, 0) + 50199).toChar(),
                1619751193,
                false,
                digraphMethodName(0, 1, 0),
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            )
        }
        // width is the unmasked DIGRAPH_SEED; every table index below is row * width + column.
        val width = (unmask as Method).invoke(null, DIGRAPH_SEED.code) as Char
        val chars = CharArray(length)
        val pairedLength: Int
        // An odd length leaves the last char on its own, only shifted back by shift; for example,
        // length 7 gives three pairs plus position 6. encoded must hold at least length chars.
        if (length % 2 != 0) {
            pairedLength = length - 1
            chars[pairedLength] = (encoded[pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        if (pairedLength > 1) {
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java
            state.index = 0
            while (state.index < pairedLength) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // Identical chars in a pair are only shifted back and are not looked up.
                if (state.first == state.second) {
                    chars[state.index] = (state.first.code - shift).toChar()
                    chars[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    var locate = MethodCache.lookup(1884955977)
                    if (locate == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        locate = MethodCache.resolve(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 460,
                            19 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 43286).toChar(),
                            390664571,
                            false,
                            digraphMethodName(0, 0, 0),
                            arrayOf<Class<*>>(
                                objectType, objectType, intType, objectType, objectType,
                                intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType
                            )
                        )
                    }
                    // locate receives the state and the width in a fixed thirteen-argument
                    // pattern. Its int result is compared with secondColumn to choose one of three
                    // rules. The row and column fields read below are not assigned anywhere else
                    // in this function before they are read.
                    val column = (locate as Method).invoke(
                        null,
                        state, state, width.code, state, state,
                        width.code, state, state, width.code, state,
                        state, width.code, state
                    ) as Int
                    if (column == state.secondColumn) {
                        var position = MethodCache.lookup(211949123)
                        if (position == null) {
                            position = MethodCache.resolve(
                                View.MeasureSpec.getMode(0) + 190,
                                17 - SystemClock.uptimeMillis().compareTo(0L),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                1806770801,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    objectType, objectType, intType, intType, objectType,
                                    objectType, intType, intType, objectType, intType,
                                    objectType
                                )
                            )
                        }
                        // In the first rule, the first index comes from another reflected method
                        // and the second is secondRow * width + secondColumn; for example, width
                        // 5, row 2 and column 3 give 13.
                        val firstPosition = (position as Method).invoke(
                            null,
                            state, state, width.code, width.code, state,
                            state, width.code, width.code, state, width.code,
                            state
                        ) as Int
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        chars[state.index] = table[firstPosition]
                        chars[state.index + 1] = table[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        // When both chars share a row, both columns move one place left with
                        // wrap-around, (c + width - 1) % width, so with width 5 column 0 becomes
                        // 4.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstPosition = state.firstRow * width.code + state.firstColumn
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        chars[state.index] = table[firstPosition]
                        chars[state.index + 1] = table[secondPosition]
                    } else {
                        // Otherwise the columns are swapped between the two rows. With width 5,
                        // first (row 1, col 2) and second (row 3, col 4) give indices 1*5+4 = 9
                        // and 3*5+2 = 17.
                        val firstPosition = state.firstRow * width.code + state.secondColumn
                        val secondPosition = state.secondRow * width.code + state.firstColumn
                        chars[state.index] = table[firstPosition]
                        chars[state.index + 1] = table[secondPosition]
                    }
                }
                state.index += 2
            }
        }
        // Every char, shifted or substituted, is XORed with 0x359a; this is the same final step as
        // in decodeString.
        for (i in 0 until length) {
            chars[i] = (chars[i].code xor 0x359a).toChar()
        }
        out[0] = String(chars)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds the name of a reflectively resolved method for decodeDigraphString
private fun digraphMethodName(count: Byte, shift: Byte, size: Byte): String {
    // Builds 1 - size * 2 bytes, starting at 120 - shift * 3 and subtracting bytes[4 - count * 2]
    // onward. Both callers pass size 0, so one byte is returned and the table is not read; a
    // positive size would make the array length negative and throw.
    var value = 120 - shift * 3
    var position = 4 - count * 2
    val doubledSize = size * 2
    val bytes = digraphNameBytes
    val result = ByteArray(1 - doubledSize)
    val last = 0 - doubledSize
    var index = -1
    if (bytes == null) {
        value = position + -value
        position += 1
    }
    while (true) {
        index++
        result[index] = value.toByte()
        if (index == last) {
            return java.lang.String(result, 0).toString()
        }
        val step = bytes[position]
        position++
        value += -step
    }
}
