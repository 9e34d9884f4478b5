/*
 * Shows blocking modal dialogs for a PIN, password, message, yes/no or cancel prompt, a
 * fingerprint prompt, a credential list and an insert-credential wait, plus a non-blocking rename
 * dialog. Each Create method resets the shared flags through CreateDialog, prepares an
 * AlertDialog.Builder with listeners, posts a Runnable to the main looper, then waits in
 * WaitForAnswer on _waitAndSignal. On the main thread the Runnable builds the view, stores the
 * dialog in _dialog and shows it. A button, list click, broadcast, fingerprint callback or
 * DismissDialog then calls SignalAnswered, and the waiting thread reads _dialogResponse or
 * _certSelected and clears _dialog.
 */
package com.mideria.myIDSecurityLibrary;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.PathShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.util.Date;

import o.CipherState;
import support.MethodCache;
import o.ReceiverRegistry;
import o.ViewAttributes;

/**
 *  The AndroidUI class provides modal dialogs to request certificate selection or PIN entry
 */
public final class AndroidUI implements ConcurrencyUtilities.SignallingInterface{
    /**
     * Holds a ContextThemeWrapper rather than the caller's context, so the setTheme calls made
     * before each dialog change only this wrapper.
     */
    private Context _context;
    private String _title;
    private String _subTitle;
    /**
     * Result text of the PIN and fingerprint dialogs; it is reset to null before each of those
     * dialogs, so a cancel leaves null as the answer.
     */
    private String _dialogResponse;
    /**
     * Row index picked in the credential list; -1 means nothing was picked (cancel, dismiss or
     * interrupt).
     */
    private int _certSelected = -1;
    /**
     * Title logo, decoded once from native image data and then reused for every later custom
     * title.
     */
    private BitmapDrawable _myIDRoundel;
    /**
     * One String[] per credential: CertData.set reads entries 0 to 3, and the rename long-press
     * reads entries 0, 2, 4 and 5.
     */
    private Object[] _properties;
    /**
     * Expiry shown in the dialog header; null when the caller passes 0 seconds.
     */
    private Date _expiryDate;

    /**
     * Written on the main thread by the dialog Runnables and set back to null by the waiting
     * thread once the answer arrives.
     */
    private AlertDialog _dialog;
    /**
     * The signalling value read and written by _waitAndSignal through the SignallingInterface
     * methods; CreateDialog sets it to false before every dialog.
     */
    private boolean _dialogComplete = false;
    /**
     * True from CreateDialog until a Runnable is about to show its dialog; DismissDialog uses it
     * to cancel a dialog that is not built yet.
     */
    private boolean _dialogCreationStarted = false;
    /**
     * Set by DismissDialog; each Runnable checks it between its build steps and stops without
     * showing anything.
     */
    private boolean _dialogCreationCancelled = false;
    /**
     * A DialogType value that picks the buttons, the input field and how OK turns into
     * _dialogResponse.
     */
    private int _dialogType;
    /**
     * Registered only by the insert-credential dialog; it is unregistered by
     * CreateInsertCredentialDialog, or by DismissDialog when it is non-null.
     */
    private BroadcastReceiver broadcastReceiver;

    private FingerprintAuthenticator mFingerprintAuthenticator = null;
    private BitmapDrawable _fingerPrint;
    private BitmapDrawable _fingerPrintLogo;
    /**
     * Built with this instance as its SignallingInterface, so its wait and signal run against
     * _dialogComplete.
     */
    private ConcurrencyUtilities.WaitAndSignal _waitAndSignal;
    /**
     * Stroke width in dp for the white marks drawn on the fingerprint error and success icons.
     */
    private static final int FINGER_PRINT_STROKE_WIDTH = 4;

    private static final int FINGER_PRINT_DP_SIZE = 50;
    private static final int LOGO_DP_SIZE = 50;

    /**
     * Call counter and cached value used by sampleTotalMemory; both are static, so every instance
     * shares them.
     */
    public static int sampleCount;
    public static int sampledTotalMemory;

    /**
     * View ids looked up with findViewById; MYID_ROUNDEL_IMAGE_ID and FINGERPRINT_IMAGE_ID also
     * act as image ids passed to the native image source.
     */
    public interface DialogIDs {
        static final int MYID_ROUNDEL_IMAGE_ID = 1;
        static final int RAPID_ROUNDEL_IMAGE_ID = 5;
        static final int FINGERPRINT_IMAGE_ID = 6;
        static final int PIN_EDIT_TEXT =  1234;
        static final int CERT_NAME_TEXT = 1300;
        static final int FINGERPRINT_IMAGEVIEW_ID = 1400;
        static final int FINGERPRINT_TEXTVIEW_ID = 1401;
    }

    /**
     * Values stored in _dialogType: MESSAGE has only OK, CANCEL has only Cancel, PIN and PASSWORD
     * add a masked input field.
     */
    interface DialogType{
        static final int MESSAGE = 0;
        static final int PIN = 1;
        static final int PASSWORD = 2;
        static final int YES_NO = 3;
        static final int CANCEL = 4;
        static final int FINGERPRINT = 5;
    }
    /**
     * Image id used for the logo in createCustomTitle; it is static, so changing it affects the
     * titles built by every instance, but only until _myIDRoundel has been cached.
     */
    static int imageResourceID = 1;

    private float _scale;       // scale for pixel conversion

    // Restores the fingerprint image and prompt after an error or help message.
    private Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            // The Runnable runs after a delay, so the dialog may be gone or replaced; the guard
            // skips the update unless a fingerprint dialog is still open.
            if (_dialog != null && _dialogType == DialogType.FINGERPRINT) {
                // Loads the fingerprint icon lazily; if the native image data is missing it stays
                // null and the ImageView is given no drawable.
                if (_fingerPrint == null) {
                    Bitmap bitmap = CreateBitmapForIcon(DialogIDs.FINGERPRINT_IMAGE_ID, FINGER_PRINT_DP_SIZE);

                    if (bitmap != null) {
                        _fingerPrint = new BitmapDrawable(Resources.getSystem(), bitmap);
                    }
                }

                ((ImageView) _dialog.findViewById(DialogIDs.FINGERPRINT_IMAGEVIEW_ID)).setImageDrawable(_fingerPrint);
                TextView textView = (TextView) _dialog.findViewById(DialogIDs.FINGERPRINT_TEXTVIEW_ID);
                textView.setTextColor(Color.WHITE);
                textView.setText("Please touch to authorize");
            }
        }
    };

    /**
     * Posted by onAuthenticationSucceeded after a delay: it stores "success", closes the dialog
     * and wakes the thread waiting in CreateFingerprintDialog.
     */
    private Runnable mFingerprintSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            if (_dialog != null && _dialogType == DialogType.FINGERPRINT) {
                _dialogResponse = "success";
                _dialog.dismiss();
                SignalAnswered();
            }
        }
    };

    /**
     * Posted by showLockout: it stores "failed", closes the dialog and wakes the waiting thread,
     * which ends the fingerprint prompt.
     */
    private Runnable mFingerprintFailureRunnable = new Runnable() {
        @Override
        public void run() {
            if (_dialog != null && _dialogType == DialogType.FINGERPRINT) {
                _dialogResponse = "failed";
                _dialog.dismiss();
                SignalAnswered();
            }
        }
    };


    /**
     * Returns an image as ASCII hex text, which GetImageData turns into bytes; null when the id
     * has no image.
     */
    private static native byte[] getNativeImageData(int imageId);

    /**
     * The dialog theme picked by GetDialogTheme is applied through the wrapper, while the
     * fingerprint authenticator receives the caller's own context.
     */
    public AndroidUI(Context context)
    {
        // Later calls to setTheme(GetLightTheme()) or setTheme(GetDialogTheme()) change this
        // wrapper before each dialog is built.
        _context = new ContextThemeWrapper(context, GetDialogTheme());
        // Screen density used by ToPixels; for example 2.0 turns 50 dp into 100 px.
        _scale = _context.getResources().getDisplayMetrics().density;
        _waitAndSignal = new ConcurrencyUtilities.WaitAndSignal(this);
        mFingerprintAuthenticator = new FingerprintAuthenticator(context);
    }

    // Refreshes the sampled total memory on every 8944008th call.
    public static int sampleTotalMemory()
    {
        // Only a call whose counter is a multiple of 8944008 reads the runtime again: the first
        // call (count 0) samples, the next 8944007 calls return the cached value, and call 8944008
        // samples again.
        int count = sampleCount;
        int remainder = count % 8944008;
        sampleCount = count + 1;
        if (remainder != 0) {
            return sampledTotalMemory;
        }
        return sampledTotalMemory = (int) Runtime.getRuntime().totalMemory();
    }

    /**
     * Shows the error icon and message in orange, then after delayMillis restores the prompt and
     * also ends the dialog with "failed".
     */
    final void showLockout(CharSequence message, long delayMillis)
    {
        if (_dialog != null && _dialogType == DialogType.FINGERPRINT) {
            fingerPrintErrorIcon();
            TextView textView = (TextView) _dialog.findViewById(DialogIDs.FINGERPRINT_TEXTVIEW_ID);
            textView.setText(message);
            textView.setTextColor(0xFFF4511E);
            // Cancelling a pending reset means a new message always stays on screen for the full
            // delay before the prompt comes back.
            textView.removeCallbacks(mResetErrorTextRunnable);
            // Both Runnables are posted with the same delay and the reset is posted first, so the
            // prompt is restored just before the failure Runnable closes the dialog.
            textView.postDelayed(mResetErrorTextRunnable, delayMillis);
            textView.postDelayed(mFingerprintFailureRunnable, delayMillis);
        }
    }

    /**
     * Shows a temporary hint in orange; the dialog stays open and the prompt returns after
     * delayMillis.
     */
    final void showHelp(CharSequence message, long delayMillis)
    {
        if (_dialog != null && _dialogType == DialogType.FINGERPRINT) {
            fingerPrintErrorIcon();
            TextView textView = (TextView) _dialog.findViewById(DialogIDs.FINGERPRINT_TEXTVIEW_ID);
            textView.setText(message);
            textView.setTextColor(0xFFF4511E);
            textView.removeCallbacks(mResetErrorTextRunnable);
            textView.postDelayed(mResetErrorTextRunnable, delayMillis);
        }
    }

    /**
     * Same display as showHelp: a rejected finger shows the error for delayMillis, then the user
     * can try again because the dialog is not closed.
     */
    final void showFail(CharSequence message, long delayMillis)
    {
        if (_dialog != null && _dialogType == DialogType.FINGERPRINT) {
            fingerPrintErrorIcon();
            TextView textView = (TextView) _dialog.findViewById(DialogIDs.FINGERPRINT_TEXTVIEW_ID);
            textView.setText(message);
            textView.setTextColor(0xFFF4511E);
            textView.removeCallbacks(mResetErrorTextRunnable);
            textView.postDelayed(mResetErrorTextRunnable, delayMillis);
        }
    }

    /**
     * Shows a teal check mark and a confirmation line, then closes the dialog with "success" after
     * delayMillis.
     */
    final void onAuthenticationSucceeded(long delayMillis)
    {
        if (_dialog != null && _dialogType == DialogType.FINGERPRINT) {
            fingerPrintSuccessIcon();
            TextView textView = (TextView) _dialog.findViewById(DialogIDs.FINGERPRINT_TEXTVIEW_ID);
            // Removing any pending reset stops it from overwriting the confirmation with the
            // "touch" prompt during the delay.
            textView.removeCallbacks(mResetErrorTextRunnable);
            textView.setTextColor(0xFF009688);
            textView.setText("Fingerprint recognized");
            textView.postDelayed(mFingerprintSuccessRunnable, delayMillis);
        }
    }

    private Context getContext()
    {
        return _context;
    }

    private void setContext(Context context)
    {
        this._context = context;
    }

    /**
     * Runs on the main thread from the positive button and hands the answer to the waiting thread.
     */
    private void OKClicked(final String enteredText)
    {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "PIN dialog OK clicked");

        int type = _dialogType;
        // For YES_NO and MESSAGE dialogs the answer is the fixed string "1"; every other type
        // returns the typed text, which is null if the dialog has no input field.
        if (type == DialogType.YES_NO || type == DialogType.MESSAGE) {
            _dialogResponse = "1";
        } else {
            _dialogResponse = enteredText;
        }
        SignalAnswered();
    }

    /**
     * Sets no result, so _dialogResponse keeps its reset value of null and _certSelected stays -1.
     */
    private void CancelClicked()
    {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Dialog cancel clicked");
        SignalAnswered();
    }

    //Display fingerprint dialog.
    private String displayFingerprintDialog(final String title, final String message, final String subTitle, final String cancelDialogButtonText, boolean showIconInTitle, final long expiryTimeUnixEpocSeconds) {
        //Start fingerprint authentication.
        mFingerprintAuthenticator.prepareFingerprintAuthentication(AndroidUI.this);
        //Create basic dialog.
        CreateFingerprintDialog(title, message, subTitle, cancelDialogButtonText, showIconInTitle, expiryTimeUnixEpocSeconds);
        //This will stop listening for fingerprint authentication.
        mFingerprintAuthenticator.stopListening();
        //Return the fingerprint result as a String.
        return String.valueOf(mFingerprintAuthenticator.getFingerprintResult());
    }

    /**
     * Shows the first credential from data while waiting for a broadcast saying it was added; it
     * returns 0 after any answer, and -1 only if CreateDialog refuses.
     */
    private int CreateInsertCredentialDialog(final String[] strings, final Object[] data)
    {
        int result = -1;

        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Entering CreateInsertCredentialDialog");
        if (!CreateDialog(strings[0]))
        {
            return result;
        }

        // The Runnable's constructor reads only _properties[0], and it runs at once on this
        // thread.
        this._properties = data;
        _certSelected = -1;

        this._context.setTheme(GetLightTheme());
        // Shown as the second line of the dialog body by CreateInsertCredentialDialogLinearLayout.
        _subTitle = strings[1];

        LinearLayout titleLinearLayout = createCustomTitle(_title, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context, GetLightTheme());
        alertDialogBuilder.setCustomTitle(titleLinearLayout)

                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        CancelClicked();
                    }
                })
                .setNegativeButton(TextStrings.getText(3),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CancelClicked();
                            }
                        });

        // The Runnable captures data when it is constructed here, but builds and shows the dialog
        // later on the main thread.
        Runnable createCertDialogRunnable = new InsertCredentialDialogRunnable(alertDialogBuilder);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(createCertDialogRunnable);

        try
        {
            WaitForAnswer();
        }catch (InterruptedException e)
        {
            _certSelected = -1;
        }

        MyIDSecurityLibraryPrivate.log(Log.DEBUG,"Got answer exiting CreateInsertCredentialDialog");
        // The receiver is no longer needed once any answer has arrived, so it is removed here
        // whether the wait ended by broadcast, cancel or DismissDialog.
        ReceiverRegistry.getInstance(_context).unregisterReceiver(broadcastReceiver);
        // When the answer came from the broadcast the dialog is still on screen, so it has to be
        // closed here.
        if(_dialog != null)
        {
            _dialog.dismiss();
        }
        _dialog = null;

        return 0;
    }

    /**
     * Blocks the calling thread until SignalAnswered is called; the main thread has to stay free,
     * because the posted dialog Runnable runs there.
     */
    private void WaitForAnswer() throws InterruptedException
    {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG,"Entering waitForAnswer");

        _waitAndSignal.doWait();
    }

    /**
     * Wakes the thread blocked in WaitForAnswer; it is called from listeners on the main thread or
     * from DismissDialog.
     */
    private void SignalAnswered()
    {
        _waitAndSignal.doSignal();
    }

    /**
     * Called by _waitAndSignal to set or clear the completion flag around a wait.
     */
    @Override
    public void setNewSignallingValue(boolean newValue)
    {
        _dialogComplete = newValue;
    }

    @Override
    public boolean getCurrentSignallingValue()
    {
        return _dialogComplete;
    }

    /**
     * Lists every credential in data and returns the index the user taps, or -1 after a cancel, a
     * dismiss or an interrupt.
     */
    private int CreateCertDialog(final String[] strings, final Object[] data)
    {
        int result = -1;

        MyIDSecurityLibraryPrivate.log(Log.DEBUG, "Entering CreateCertDialog");
        if (!CreateDialog(strings[0]))
        {
            return result;
        }

        // The adapter and the long-press rename read this array on the main thread while this
        // thread waits, so the array must not be swapped during the dialog.
        this._properties = data;
        _certSelected = -1;

        this._context.setTheme(GetLightTheme());
        LinearLayout titleLinearLayout = createCustomTitle(_title, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context, GetLightTheme());
        alertDialogBuilder.setCustomTitle(titleLinearLayout).setNegativeButton(TextStrings.getText(3),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CancelClicked();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                CancelClicked();
            }
        });

        Runnable createPinDialogRunnable = new CertDialogRunnable(alertDialogBuilder);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(createPinDialogRunnable);

        try
        {
            WaitForAnswer();
        }catch (InterruptedException e)
        {
            _certSelected = -1;
        }

        MyIDSecurityLibraryPrivate.log(Log.DEBUG,"Got answer exiting CreateCertDialog");
        // The item click handler has already dismissed the dialog, so only the reference is
        // cleared.
        _dialog = null;

        // The tapped row index equals the index into _properties, because the adapter adds the
        // rows in array order.
        result = _certSelected;
        return result;
    }

    /**
     * Returns "success", "failed" or null; null comes from a cancel, an exception in the wait or a
     * DismissDialog without a result.
     */
    private String CreateFingerprintDialog(final String title, final String message, final String subTitle, final String cancelDialogButtonText, boolean showIconInTitle, final long expiryTimeUnixEpocSeconds) {
        if (!CreateDialog(title))
        {
            return null;
        }


        this._dialogType = DialogType.FINGERPRINT;
        // Seconds are converted to the milliseconds Date expects; for example 86400 becomes
        // 86400000.
        if (expiryTimeUnixEpocSeconds != 0) {
            this._expiryDate = new Date(expiryTimeUnixEpocSeconds * 1000);
        }else {
            this._expiryDate = null;
        }
        this._subTitle = subTitle;
        // Cleared before the wait so a cancel, which sets nothing, yields null.
        this._dialogResponse = null;
        _context.setTheme(GetDialogTheme());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context, GetDialogTheme());

        //The message stays blank unless the icon title is shown.
        String dialogMessage = "";

        // With the icon the custom title shows the logo and the title, and the message goes into
        // the body text; without it the builder gets no title and the body text stays empty.
        if (showIconInTitle) {
            LinearLayout titleLinearLayout = createFingerprintTitle(this._title, false);
            alertDialogBuilder.setCustomTitle(titleLinearLayout).setNegativeButton(cancelDialogButtonText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CancelClicked();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    CancelClicked();
                }
            });

            //Set the dialog message to what was passed in.
            dialogMessage = message;
        } else {
            alertDialogBuilder.setNegativeButton(cancelDialogButtonText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            CancelClicked();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            CancelClicked();
                        }
                    });
        }


        Runnable createFingerprintDialogRunnable;
        createFingerprintDialogRunnable = new FingerprintDialogRunnable(alertDialogBuilder, dialogMessage);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(createFingerprintDialogRunnable);

        //Start listening for the user's fingerprint.
        mFingerprintAuthenticator.startFingerprintAuthentication();

        // Any exception while waiting is treated as having no answer.
        try
        {
            // Wait here for the dialog to return a result
            WaitForAnswer();
        }catch (Exception e)
        {
            _dialogResponse = null;
        }

        MyIDSecurityLibraryPrivate.log(Log.DEBUG,"Got answer exiting CreateFingerprintDialog");
        _dialog = null;
        return _dialogResponse;
    }

    /**
     * The type decides the buttons and the input field; the result is the typed text for PIN or
     * PASSWORD, "1" for YES_NO or MESSAGE, and null after cancel or dismiss.
     */
    private String CreatePINDialog(int type, final String title, final String message, final String subTitle, final String pinDialogButtonText, final String cancelDialogButtonText, boolean showIconInTitle, final long expiryTimeUnixEpocSeconds)
    {
        if (!CreateDialog(title))
        {
            return null;
        }

        // An expiry of 0 means none; otherwise seconds are scaled to milliseconds, so 86400 gives
        // 86400000.
        this._expiryDate = expiryTimeUnixEpocSeconds == 0 ? null : new Date(expiryTimeUnixEpocSeconds * 1000);
        this._subTitle = subTitle;

        this._dialogType = type;
        this._dialogResponse = null;

        this._context.setTheme(GetDialogTheme());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context, GetDialogTheme());

        // Without the icon no title is set on the builder at all, so _title is not shown.
        if (showIconInTitle)
        {
            LinearLayout titleLinearLayout = createCustomTitle(this._title, false);
            alertDialogBuilder.setCustomTitle(titleLinearLayout);
        }

        // Back or an outside touch closes the dialog through this listener; the keyboard is hidden
        // first so it does not stay up after the dialog is gone.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (_dialog != null) {
                    hidePinEditTextViewsKeyboard();
                }
                
                CancelClicked();
            }
        });

        // CANCEL dialogs get no OK button; every other type gets one.
        if (_dialogType != DialogType.CANCEL) {
            DialogInterface.OnClickListener OKClicked = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Without a dialog reference there is no field to read, so the click counts as
                    // a cancel.
                    if (_dialog == null) {
                        CancelClicked();
                        return;
                    }

                    EditText edittext = hidePinEditTextViewsKeyboard();

                    // MESSAGE, YES_NO and CANCEL dialogs have no PIN field, so enteredText is null
                    // there, and OKClicked then uses "1" or null.
                    String enteredText = edittext == null ? null : edittext.getText().toString();
                    OKClicked(enteredText);
                }
            };

            alertDialogBuilder.setPositiveButton(pinDialogButtonText, OKClicked);
        }

        // MESSAGE dialogs have only OK; every other type gets a Cancel button that also hides the
        // keyboard.
        if (_dialogType != DialogType.MESSAGE)
        {
            alertDialogBuilder.setNegativeButton(cancelDialogButtonText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            hidePinEditTextViewsKeyboard();
                            CancelClicked();
                        }
                    });
        }

        Runnable createPinDialogRunnable = new PINDialogRunnable(alertDialogBuilder, message);

        Handler mainHandler = new Handler(Looper.getMainLooper());
            // The dialog has to be built on the main thread; this thread then blocks until a
            // button, a cancel or DismissDialog signals.
            mainHandler.post(createPinDialogRunnable);

        try
        {
            WaitForAnswer();
        }catch (Exception e)
        {
            _dialogResponse = null;
        }

        MyIDSecurityLibraryPrivate.log(Log.DEBUG,"Got answer exiting CreatePINDialog");
        _dialog = null;
        return _dialogResponse;
    }

    /**
     * Needs a non-null _dialog; returns the PIN field after hiding its keyboard, or null when the
     * dialog has no PIN field.
     */
    private EditText hidePinEditTextViewsKeyboard() {
        EditText editText = (EditText) this._dialog.findViewById(DialogIDs.PIN_EDIT_TEXT);
        if (editText == null) {
            return null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        return editText;
    }

    /**
     * Draws an orange circle with a white exclamation mark: a short dot stroke near two thirds of
     * the height and a bar from half to a quarter of the height.
     */
    private void fingerPrintErrorIcon() {
        int pixelSize = ToPixels(FINGER_PRINT_DP_SIZE);
        int size = ToPixels(LOGO_DP_SIZE);
        int strokeWidth = ToPixels(FINGER_PRINT_STROKE_WIDTH);

        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.setIntrinsicHeight(pixelSize);
        shapeDrawable.setIntrinsicWidth(size);
        shapeDrawable.setBounds(new Rect(0, 0, size, pixelSize));
        shapeDrawable.getPaint().setColor(0xFFF4511E);

        Path path = new Path();

        float startX = size / 2f;
        // At density 2.0 the icon is 100 px with an 8 px stroke, so the dot runs from y 66.7 up to
        // 58.7 and the bar from y 50 up to 25.
        float startY = 2 * pixelSize / 3f;

        path.moveTo(startX, startY );
        path.lineTo(startX, startY - strokeWidth);

        path.moveTo(startX, pixelSize / 2f);
        path.lineTo(startX, pixelSize / 4f);

        // The standard width and height given to PathShape equal the drawable size, so the path is
        // drawn at scale 1 in pixel coordinates.
        ShapeDrawable shapeDrawable2 = new ShapeDrawable(new PathShape(path, pixelSize, size));
        shapeDrawable2.setIntrinsicHeight(pixelSize);
        shapeDrawable2.setIntrinsicWidth(size);
        shapeDrawable2.getPaint().setColor(Color.WHITE);
        shapeDrawable2.getPaint().setStyle(Paint.Style.STROKE);
        shapeDrawable2.getPaint().setStrokeWidth(strokeWidth);

        // Layer order matters: the circle is drawn first and the white strokes on top of it.
        Drawable[] layers = {shapeDrawable, shapeDrawable2};
        LayerDrawable errorIcon = new LayerDrawable(layers);

        ImageView fingerPrintError = (ImageView) _dialog.findViewById(DialogIDs.FINGERPRINT_IMAGEVIEW_ID);
        fingerPrintError.setImageDrawable(errorIcon);
    }

    /**
     * Draws a teal circle with a white check mark made of two joined strokes.
     */
    private void fingerPrintSuccessIcon() {
        int pixelSize = ToPixels(FINGER_PRINT_DP_SIZE);
        int size = ToPixels(LOGO_DP_SIZE);
        int strokeWidth = ToPixels(FINGER_PRINT_STROKE_WIDTH);

        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.setIntrinsicHeight(pixelSize);
        shapeDrawable.setIntrinsicWidth(size);
        shapeDrawable.setBounds(new Rect(0, 0, size, pixelSize));
        shapeDrawable.getPaint().setColor(0xff009688);

        Path path = new Path();
        // At 100 px the check runs from (25, 50) down to (50, 75) and up to (75, 25).
        float startX = size / 4f;
        float startY = pixelSize / 2f;
        path.moveTo(startX, startY);
        path.lineTo(size / 2f, 3 * pixelSize / 4f);
        path.lineTo(3 * size / 4f, pixelSize / 4f);

        ShapeDrawable shapeDrawable2 = new ShapeDrawable( new PathShape(path, pixelSize, size));
        shapeDrawable2.setIntrinsicHeight(pixelSize);
        shapeDrawable2.setIntrinsicWidth(size);

        shapeDrawable2.getPaint().setColor(Color.WHITE);
        shapeDrawable2.getPaint().setStyle(Paint.Style.STROKE);
        shapeDrawable2.getPaint().setStrokeWidth(strokeWidth);

        Drawable[] layers = {shapeDrawable, shapeDrawable2};
        LayerDrawable successIcon = new LayerDrawable(layers);
        ImageView fingerPrintSuccess = (ImageView) _dialog.findViewById(DialogIDs.FINGERPRINT_IMAGEVIEW_ID);
        fingerPrintSuccess.setImageDrawable(successIcon);
    }

    /**
     * API levels above LOLLIPOP_MR1 (API 23 and later) get Material styles; older devices get
     * Holo. The style getters below use the same split.
     */
    private int GetDialogTheme()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.Theme_Material_Dialog : android.R.style.Theme_Holo_Dialog;
    }

    private int GetMediumInverseTextAppearance()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.TextAppearance_Material_Medium_Inverse : android.R.style.TextAppearance_Holo_Medium_Inverse;
    }

    private int GetSmallInverseTextAppearance()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.TextAppearance_Material_Small_Inverse : android.R.style.TextAppearance_Holo_Small_Inverse;
    }

    private int GetDialogWindowTitle()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.TextAppearance_Material_DialogWindowTitle : android.R.style.TextAppearance_Holo_DialogWindowTitle;
    }

    private int GetLightTheme()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.Theme_Material_Light_Dialog_Alert : AlertDialog.THEME_HOLO_LIGHT;
    }

    private int GetDarkTheme()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.Theme_Material_Dialog_Alert : AlertDialog.THEME_HOLO_DARK;
    }

    private int GetMediumTextAppearance()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.TextAppearance_Material_Medium : android.R.style.TextAppearance_Holo_Medium;
    }

    private int GetLargeInverseTextAppearance()
    {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? android.R.style.TextAppearance_Material_Large_Inverse : android.R.style.TextAppearance_Holo_Large_Inverse;
    }

    /**
     * Adds a small white centred line with 20 dp side margins and a 10 dp top margin; it is used
     * for the subtitle or the expiry notice.
     */
    private void AddHeadlineText(LinearLayout linearLayout, String text)
    {
        TextView textView = NewTextViewWithMessage(text, GetSmallInverseTextAppearance());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ToPixels( 20), ToPixels( 10), ToPixels( 20), 0);
        linearLayout.addView(textView, params);
    }

    /**
     * The white colour is set after the text appearance, so it overrides whatever colour that
     * appearance carries.
     */
    private TextView NewTextViewWithMessage(String message, int textAppearanceId)
    {
        TextView tv = new TextView(_context);
        tv.setText(message);
        SetTextAppearance(tv, textAppearanceId);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);

        return tv;
    }

    /**
     * setTextAppearance(int) exists only from API 23, so older devices use the variant that takes
     * a Context.
     */
    private void SetTextAppearance(TextView tv, int textAppearanceId)
    {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            tv.setTextAppearance(textAppearanceId);
        } else {
            tv.setTextAppearance(this._context, textAppearanceId);
        }
    }

    /**
     * Resets the flags that DismissDialog reads, and does so before the Runnable is posted, so a
     * dismiss that comes early finds _dialogCreationStarted set; it returns true in every case.
     */
    private boolean CreateDialog(String title)
    {
        MyIDSecurityLibraryPrivate.log(Log.DEBUG,"Entering CreateDialog");

        _dialogComplete = false;
        _dialogCreationStarted = true;
        _dialogCreationCancelled = false;
        _title = title;
        return true;
    }

    /**
     * Same layout as createCustomTitle, but its logo is FINGERPRINT-dialog specific: the image
     * with id MYID_ROUNDEL_IMAGE_ID, cached in _fingerPrintLogo, with no top or bottom margin on
     * the title text.
     */
    private LinearLayout createFingerprintTitle(String heading, Boolean includeWhiteBorder)
    {
        LinearLayout title = new LinearLayout(_context);


        if (includeWhiteBorder){
            title.setBackgroundColor(Color.WHITE);
        }

        title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Decoded once and reused; if the native data is missing the logo stays null and the
        // ImageView shows nothing.
        if (_fingerPrintLogo == null) {
            Bitmap bitmap = CreateBitmapForIcon(DialogIDs.MYID_ROUNDEL_IMAGE_ID, LOGO_DP_SIZE);

            if (bitmap != null) {
                _fingerPrintLogo = new BitmapDrawable(Resources.getSystem(), bitmap);
            }
        }

        ImageView imageView = new ImageView(_context);
        imageView.setId(DialogIDs.MYID_ROUNDEL_IMAGE_ID);
        imageView.setImageDrawable(_fingerPrintLogo);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ToPixels(10), ToPixels(10), ToPixels(10), ToPixels(10));

        imageView.setLayoutParams(layoutParams);

        TextView title_text = new TextView(_context);
        title_text.setId(2);
        title_text.setText(heading);
        // The title is limited to one line, so long titles are cut rather than growing the header.
        title_text.setMaxLines(1);
        title_text.setGravity(Gravity.CENTER_VERTICAL);
        SetTextAppearance(title_text, GetDialogWindowTitle());
        ViewAttributes.apply(title_text, 1);

        ViewGroup.MarginLayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParamsTitle.setMargins(0, 0, ToPixels(10), 0);

        title_text.setLayoutParams(layoutParamsTitle);
        title_text.setGravity(Gravity.CENTER_VERTICAL);

        title.addView(imageView);
        title.addView(title_text);

        return title;
    }

    /**
     * Builds a horizontal header with the logo on the left and the one-line title beside it,
     * inside a 10 dp margin.
     */
    private LinearLayout createCustomTitle(String heading, Boolean includeWhiteBorder)
    {
        LinearLayout title = new LinearLayout(_context);

        if (includeWhiteBorder){
            title.setBackgroundColor(Color.WHITE);
        }

        title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        // The image id comes from the static imageResourceID; once the drawable is cached, later
        // changes to that id no longer take effect for this instance.
        if (_myIDRoundel == null) {
            Bitmap bitmap = CreateBitmapForIcon(imageResourceID, LOGO_DP_SIZE);

            if (bitmap != null) {
                _myIDRoundel = new BitmapDrawable(Resources.getSystem(), bitmap);
            }
        }

        ImageView imageView = new ImageView(_context);
        imageView.setId(DialogIDs.MYID_ROUNDEL_IMAGE_ID);
        imageView.setImageDrawable(_myIDRoundel);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ToPixels(10), ToPixels(10), ToPixels(10), ToPixels(10));

        imageView.setLayoutParams(layoutParams);

        TextView title_text = new TextView(_context);
        title_text.setId(2);
        title_text.setText(heading);
        title_text.setMaxLines(1);
        title_text.setGravity(Gravity.CENTER_VERTICAL);
        SetTextAppearance(title_text, GetDialogWindowTitle());
        ViewAttributes.apply(title_text, 1);

        ViewGroup.MarginLayoutParams layoutParamsTitle =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The 20 dp top and bottom margins set the height of the header.
        layoutParamsTitle.setMargins(ToPixels(0), ToPixels(20), ToPixels(10), ToPixels(20));

        title_text.setLayoutParams(layoutParamsTitle);

        title.addView(imageView);
        title.addView(title_text);

        return title;
    }

    // class for supporting the edit certificate name dialog
    public class EditCredentialName {
        /**
         * These ids are looked up only inside the layout returned by createLayout, so they do not
         * clash with the DialogIDs values in other dialogs.
         */
        private int ID_DEFAULT_NAME_LABEL = 1;
        private int ID_DEFAULT_NAME = 2;
        private int ID_NAME_LABEL = 3;
        private int ID_NAME = 4;
        private int ID_RESET = 5;

        /**
         * Shows a rename dialog without blocking: cert prefills the field, an empty entry falls
         * back to defaultName, and OK stores the name through AndroidUserSettings and passes it to
         * listener.Ok.
         */
        void Edit(final String cert, final String defaultName, final String certSerialNumber, final String deviceID, final EditCredentialNameListener listener ) {
            // The light theme is set on the shared wrapper before any view is created, because the
            // views take their theme from _context.
            _context.setTheme(GetLightTheme());
            final LinearLayout certLayout = createLayout(cert, defaultName);

            LinearLayout titleLinearLayout = createCustomTitle(TextStrings.getText(6), true);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context, GetLightTheme());
            alertDialogBuilder.setCustomTitle(titleLinearLayout)
                    .setNegativeButton(TextStrings.getText(3),  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel saves nothing; it only sets the light theme on the shared
                            // wrapper again.
                            _context.setTheme(GetLightTheme());

                        }
                    })
                    .setPositiveButton(TextStrings.getText(2),  new DialogInterface.OnClickListener() {
                //Handle OK Button
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            _context.setTheme(GetLightTheme());

                            EditText newName = (EditText)certLayout.findViewById(ID_NAME);
                            String name =  newName.getText().toString();

                            // An empty field, for example after the reset button, saves
                            // defaultName instead of an empty name.
                            if (name.length() == 0) {
                                name = defaultName;
                            }

                            // The name is stored before the listener runs, so the listener sees a
                            // value that is already saved.
                            updateUserDefinedName(deviceID, certSerialNumber, name);
                            listener.Ok(name);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                //Handle cancel
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            _context.setTheme(GetLightTheme());
                        }
                    });

            alertDialogBuilder.setView(certLayout);
            alertDialogBuilder.show();
        }

        private void updateUserDefinedName(String deviceID, String certSerialNumber, String name) {
            new AndroidUserSettings().SetUserDefinedName(deviceID, certSerialNumber, name);
        }

        /**
         * Builds a white vertical form: a "default name" label and value, then a name label, then
         * a row with the edit field and a reset button.
         */
        private LinearLayout createLayout(String cert, String defaultName) {
            LinearLayout certLayout = new LinearLayout(_context);
            certLayout.setBackgroundColor(Color.WHITE);
            certLayout.setOrientation(LinearLayout.VERTICAL);
            certLayout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));

            LinearLayout.LayoutParams certNameLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            certNameLayout.setMargins(ToPixels(10), ToPixels(10), ToPixels(10), ToPixels(0));

            LinearLayout.LayoutParams certNameLabelLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            certNameLabelLayout.setMargins(ToPixels(10), ToPixels(3), ToPixels(10), ToPixels(0));

            //Default name
            TextView textView = new TextView(_context);
            textView.setTextColor(Color.BLACK);
            textView.setId(ID_DEFAULT_NAME_LABEL);
            textView.setText(TextStrings.getText(8));
            textView.setLayoutParams(certNameLayout);
            textView.setTypeface(null, Typeface.BOLD);

            TextView certNameTextView = new TextView(_context);
            certNameTextView.setTextColor(Color.BLACK);
            certNameTextView.setId(ID_DEFAULT_NAME);
            certNameTextView.setText(defaultName);
            certNameTextView.setSingleLine(true);
            // Long default names end in an ellipsis on one line instead of wrapping.
            certNameTextView.setEllipsize(TextUtils.TruncateAt.END);
            certNameTextView.setLayoutParams(certNameLabelLayout);

            //NAME Label
            TextView textView2 = new TextView(_context);
            textView2.setTextColor(Color.BLACK);
            textView2.setId(ID_NAME_LABEL);
            textView2.setText(TextStrings.getText(7));
            textView2.setLayoutParams(certNameLayout);
            textView2.setTypeface(null, Typeface.BOLD);

            LinearLayout entryNameLayout = new LinearLayout(_context);

            LinearLayout.LayoutParams entryNameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            entryNameLayoutParams.setMargins(ToPixels(0), ToPixels(0), ToPixels(0), ToPixels(10));
            entryNameLayout.setLayoutParams(entryNameLayoutParams);

            final EditText editNameId = new EditText(_context);
            editNameId.setId(ID_NAME);
            editNameId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The field starts with the given name, and the filter below is added after it, so the
            // limit applies to later edits.
            editNameId.setText(cert);
            editNameId.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            editNameId.setSingleLine(false);
            editNameId.setLines(2);
            editNameId.setTextColor(Color.BLACK);


            InputFilter[] FilterArray = new InputFilter[1];
            // Typing or pasting beyond 50 characters is cut to 50.
            FilterArray[0] = new InputFilter.LengthFilter(50);
            editNameId.setFilters(FilterArray);

            LinearLayout.LayoutParams editNameLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            editNameLayoutParams.setMargins(ToPixels(10), ToPixels(0), ToPixels(0), ToPixels(0));

            editNameId.setLayoutParams(editNameLayoutParams);

            //Create Reset Button
            Bitmap bm = Bitmap.createBitmap(ToPixels(100), ToPixels(100), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bm);
            Paint whitePaint = new Paint();
            whitePaint.setColor(Color.WHITE);

            Paint crossPaint = new Paint();
            crossPaint.setColor(Color.argb(255, 170, 170, 170));
            crossPaint.setStrokeWidth(ToPixels(12));

            canvas.drawRect(0,  0, ToPixels(100), ToPixels(100), whitePaint);
            canvas.drawLine(0, 0, ToPixels(100), ToPixels(100), crossPaint );
            canvas.drawLine(0, ToPixels(100), ToPixels(100), 0, crossPaint );

            ImageButton resetButton = new ImageButton(_context);
            resetButton.setImageBitmap(bm);
            resetButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the field shows defaultName as a hint, and pressing OK then saves
                    // defaultName because the field is empty.
                    editNameId.setText("");
                    editNameId.setHint(defaultName);
                }
            });

            LinearLayout.LayoutParams resetButtonLayoutParams = new LinearLayout.LayoutParams(ToPixels(90), LinearLayout.LayoutParams.MATCH_PARENT, 1);
            resetButtonLayoutParams.setMargins(ToPixels(0), ToPixels(0), ToPixels(10), ToPixels(0));

            resetButton.setLayoutParams(resetButtonLayoutParams);

            resetButton.setBackgroundColor(Color.WHITE);
            resetButton.setId(ID_RESET);

            // entryNameLayout is added before its children; the two children fill it afterwards,
            // and the final order of views is unchanged.
            certLayout.addView(textView);
            certLayout.addView(certNameTextView);
            certLayout.addView(textView2);
            certLayout.addView(entryNameLayout);

            entryNameLayout.addView(editNameId);
            entryNameLayout.addView(resetButton);

            return certLayout;
        }
    }


    /**
     * Allow user to enter user defined name in a dialog
     */
    public interface EditCredentialNameListener {
        /**
         * callback when the OK button is clicked
         *
         * @param userDefinedName user entered user defined name
         */
        void Ok(String userDefinedName);
    }

    /**
     * Builds each row view itself in getView, so the resource id passed to ArrayAdapter is 0.
     */
    static class CertAdapter extends ArrayAdapter<CertData> {


        /**
         * Each element must be a String[]; any other element type fails the cast and throws
         * ClassCastException.
         */
        CertAdapter(Context context, Object[] properties) {
            super(context, 0);
            for (Object property : properties) {
                CertData data = new CertData();

                data.set((String[]) property);
                add(data);
            }
        }

        void Add(CertData newCert) {
            add(newCert);
        }

        /**
         * Creates an adapter holding only the single given item.
         */
        CertAdapter(Context context, CertData data) {
            super(context, 0);

            add(data);
        }

        /**
         * @return the number of types of Views that will be created by {@link #getView}, always 1
         */
        @Override
        public int getViewTypeCount() {
            // Every row uses one view type, so list recycling never mixes row kinds.
            return 1;
        }

        /**
         * Replaces the row in place: the old item is removed and the new one inserted at the same
         * index, so the order stays the same.
         */
        void update(String[] properties, int position) {
            remove(getItem(position));
            CertData data = new CertData();

            data.set(properties);
            insert(data, position);
        }

        /**
         * Get a View that displays the data at the specified position in the data set.
         *
         * @param position    The position of the item within the adapter's data set of the item whose view we want.
         * @param convertView The old view to reuse, if possible.
         * @param parent      {@link ViewGroup} that is used for inflation.
         * @return a View corresponding to the data at the specified position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new CredentialDisplay is made for each call, and convertView is not reused.
            CertData data = getItem(position);

            // The base id steps by 3 per row: row 0 gives 1300 and row 2 gives 1306.
            int id = DialogIDs.CERT_NAME_TEXT + (3 * position);

            CredentialDisplay view = new CredentialDisplay(getContext());

            view.DisplayLine1(id, data.line1);

            view.DisplayLine2Left(id, data.line2Left);

            view.DisplayLine2Right(id, data.line2Right);

            return view;
        }
    }

    /**
     * The lines shown in one list row, plus the credential serial number.
     */
    static class CertData {
        String line1;
        String line2Left;
        String line2Right;
        String serialNumber;


        /**
         * Needs at least four entries: 0 is the serial number and 1 to 3 are the display lines; a
         * null or shorter array leaves every field null.
         */
        void set(String[] properties) {
            if (properties != null && properties.length > 3) {
                serialNumber = properties[0];
                line1 = properties[1];
                line2Left = properties[2];
                line2Right = properties[3];
            }
        }

        /**
         * Private, yet still callable from AndroidUI and its nested classes, which are the places
         * that create rows.
         */
        private CertData() {
        }
    }

    // Rethrows a throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked; at the call sites T is inferred as RuntimeException, so checked
        // exceptions pass through without a throws clause, and the call is written as "throw
        // rethrow(...)" so the compiler treats it as ending the block.
        throw (T) throwable;
    }

    /**
     * Runs on the main thread: it builds the PIN or message layout, creates and shows the dialog,
     * and sets up the buttons for the type. The constants here are used only by decode and
     * buildName.
     */
    class PINDialogRunnable implements Runnable {
        private static final long XOR_KEY = 0x230a1134104412b7L;
        /**
         * Empty table; buildName reads from it only after its first byte, so the single-byte names
         * used here never index it.
         */
        private static final byte[] NAME_DATA = {};
        private static final int OFFSET_KEY = -1893856038;
        private static final int LENGTH_KEY = 272896680;
        private static final int SEED_KEY = 1709286587;
        private static final byte[] DATA = {-73};

        private AlertDialog.Builder _alertDialogBuilder;
        private String _message;

        @Override
        public void run() {
            // The cancel flag is checked again after each step, because DismissDialog can set it
            // from another thread at any time before the dialog is shown.
            if (_dialogCreationCancelled) {
                return;
            }

            _alertDialogBuilder.setView(CreatePINDialogLinearLayout(_dialogType, _message));
            if (_dialogCreationCancelled) {
                return;
            }

            _dialog = _alertDialogBuilder.create();

            if(_dialogCreationCancelled){
                return;
            }

            // From here on DismissDialog takes the path with an existing _dialog rather than the
            // path for a dialog not yet built.
            _dialogCreationStarted = false;

            // On API 22 and below the window background is made transparent, so only the Holo
            // dialog's own background shows.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                _dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            _dialog.show();

            // OK starts disabled for PIN and PASSWORD and is enabled by the text watcher once a
            // character is typed; the keyboard is forced open.
            if(_dialogType == DialogType.PASSWORD || _dialogType == DialogType.PIN){
                _dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                _dialog.getButton(AlertDialog.BUTTON_POSITIVE).setContentDescription("Okay button");
                _dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setContentDescription("Cancel button");
                _dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }else if(_dialogType == DialogType.MESSAGE){
                _dialog.getButton(AlertDialog.BUTTON_POSITIVE).setContentDescription("Okay button");
            }
        }

        /**
         * Only one header line is shown: the subtitle when it is non-empty, otherwise the expiry
         * notice, and that only while the expiry is still in the future. _subTitle must not be
         * null.
         */
        private LinearLayout CreatePINDialogLinearLayout(int dialogType, String MESSAGE) {
            LinearLayout ll = new LinearLayout(_context);
            ll.setOrientation(LinearLayout.VERTICAL);

            if (_subTitle.length() != 0) {
                AddHeadlineText(ll, _subTitle);
            } else if (_expiryDate != null && new Date().before(_expiryDate)) {
                AddExpiryNotice(ll);
            }

            AddPleaseEnterYourPINTextView(ll, MESSAGE, dialogType);
            if(dialogType == DialogType.PIN || dialogType == DialogType.PASSWORD){
                AddPINEditText(ll, dialogType);
            }

            return ll;
        }

        /**
         * For PIN and PASSWORD the prompt has no bottom margin, because the input field sits
         * directly below it; other types get 10 dp.
         */
        private void AddPleaseEnterYourPINTextView(LinearLayout ll, String MESSAGE, int dialogType) {
            TextView textView = NewTextViewWithMessage(MESSAGE, GetMediumInverseTextAppearance());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (dialogType == DialogType.PIN || dialogType == DialogType.PASSWORD) {
                params.setMargins(ToPixels( 20), ToPixels( 10), ToPixels( 20), 0);
                ll.addView(textView, params);
            } else {
                params.setMargins(ToPixels(20), ToPixels(10), ToPixels(20), ToPixels(10));

                ll.addView(textView, params);

            }
        }

        /**
         * Adds a 64 dp high masked input field: PASSWORD uses masked text, PIN uses masked digits.
         */
        private void AddPINEditText(LinearLayout ll, int dialogType) {
            EditText editText = new EditText(_context);
            editText.setId(DialogIDs.PIN_EDIT_TEXT);

            SetTextAppearance(editText, GetLargeInverseTextAppearance());

            editText.setTextColor(Color.WHITE);
            editText.setContentDescription("PIN entry field");
            int maskPin = dialogType == DialogType.PASSWORD
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            editText.setInputType(maskPin);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ToPixels(64));
            params.setMargins(ToPixels(15), 0, ToPixels(15), 0);
            ll.addView(editText, params);



            // The only caller adds this field only for PIN or PASSWORD, so this condition holds on
            // every call.
            if(dialogType == DialogType.PASSWORD || dialogType == DialogType.PIN){
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // The OK button follows the field: typing "1" enables it, and deleting
                        // back to nothing disables it again.
                        boolean pinEmpty = s.toString().isEmpty();
                        _dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(!pinEmpty);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
            }

        }

        /**
         * The notice is text 1 from TextStrings, then the text returned by decode, then the expiry
         * date in the default locale's date format.
         */
        private void AddExpiryNotice(LinearLayout ll) {
            StringBuilder expiryMessage = new StringBuilder().append(TextStrings.getText(1));
            // The decode arguments are built here from framework calls, and decode needs them in
            // this exact order.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            short shift = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int seed = -1973794285 - ExpandableListView.getPackedPositionChild(0L);
            int lengthArg = (byte) KeyEvent.getModifierMetaStateMask() - 29;
            byte mask = (byte) (-7 - Color.red(0));
            int index = 1621483923 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            // intern() returns the shared copy of the decoded string.
            String decoded = decode(shift, seed, lengthArg, mask, index).intern();
            expiryMessage.append(decoded).append(DateFormat.getDateInstance().format(_expiryDate));
            AddHeadlineText(ll, expiryMessage.toString());
        }

        // Decodes an encoded string using reflectively resolved methods cached by MethodCache.
        private static String decode(short shift, int seed, int lengthArg, byte mask, int index) {
            // Walks through CipherState: a reflected method gives the length, another writes the
            // first character, and the loop builds each later character from the one before.
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            try {
                // Each reflected method is looked up in MethodCache first and loaded only on a
                // miss, so the load runs once per key.
                Object lengthMethod = MethodCache.lookup(416509541);
                if (lengthMethod == null) {
                    lengthMethod = MethodCache.load(414, 17, (char) 0, 2143312471, false,
                            buildName((short) 0, 0, (byte) NAME_DATA.length), new Class[]{int.class, int.class});
                }
                int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArg, LENGTH_KEY);

                // A length of -1 from the method means the length has to be read from DATA at an
                // index returned by a second reflected call.
                boolean fromData = length == -1;
                if (fromData) {
                    byte[] mapped = new byte[DATA.length];
                    for (int pos = 0; pos < DATA.length; pos++) {
                        Object byteMethod = MethodCache.lookup(-1728872);
                        if (byteMethod == null) {
                            byteMethod = MethodCache.load(1371, 18, (char) 0, -1728664918, false,
                                    buildName((short) 0, 0, (byte) 0), new Class[]{int.class});
                        }
                        mapped[pos] = (Byte) ((Method) byteMethod).invoke(null, (int) DATA[pos]);
                    }

                    Object indexMethod = MethodCache.lookup(416509541);
                    if (indexMethod == null) {
                        indexMethod = MethodCache.load(414, 17, (char) 0, 2143312471, false,
                                buildName((short) 0, 0, (byte) NAME_DATA.length), new Class[]{int.class, int.class});
                    }
                    int dataIndex = (Integer) ((Method) indexMethod).invoke(null, index, OFFSET_KEY);
                    length = (byte) ((byte) (int) (DATA[dataIndex] ^ XOR_KEY) + (int) (LENGTH_KEY ^ XOR_KEY));
                }

                // A length of 0 or less leaves the builder empty, so the empty string is returned.
                if (length > 0) {
                    state.position = index + length - 2 + (int) (OFFSET_KEY ^ XOR_KEY) + (fromData ? 1 : 0);

                    Object appendMethod = MethodCache.lookup(1131309483);
                    if (appendMethod == null) {
                        appendMethod = MethodCache.load(1571, 35, (char) 0, 612195737, false,
                                buildName((short) 0, 0, (byte) 1),
                                new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    // This call writes the first character into state.current; the builder it
                    // returns is the same one created above, and the character is then appended to
                    // it.
                    Object target = ((Method) appendMethod).invoke(null, state, seed, SEED_KEY, builder);
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;

                    state.count = 1;
                    // Each later character is the previous character plus a byte from DATA
                    // adjusted by shift and mask, read while position moves backwards through
                    // DATA.
                    while (state.count < length) {
                        byte value = (byte) (int) (DATA[state.position--] ^ XOR_KEY);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
            } catch (Throwable e) {
                // Exceptions thrown inside an invoked method arrive wrapped, so the cause is
                // rethrown in its place when there is one.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            return builder.toString();
        }

        // Builds a method name from NAME_DATA.
        private static String buildName(short first, int second, byte third) {
            // The name has 1 - 4 * first bytes; with first = 0 it is a single byte, and the loop
            // returns before reading NAME_DATA.
            int base = first * 4;
            int pos = second * 3 + 4;
            int value = 105 - third * 2;
            byte[] name = new byte[1 - base];
            int last = 0 - base;
            int count = -1;
            while (true) {
                count++;
                name[count] = (byte) value;
                if (count == last) {
                    // The String constructor that takes a high byte builds each char from that
                    // high byte and the low eight bits of the byte.
                    return new String(name, 0);
                }
                // Each later byte is the previous value minus the next NAME_DATA entry.
                value += -NAME_DATA[pos];
                pos++;
            }
        }

        PINDialogRunnable(AlertDialog.Builder builder, String message){
            this._alertDialogBuilder = builder;
            this._message = message;
        }
    }

    /**
     * Runs on the main thread: it shows the first credential and registers a receiver that ends
     * the wait when an add succeeds.
     */
    class InsertCredentialDialogRunnable implements Runnable {

        private AlertDialog.Builder _alertDialogBuilder;
        CertData data;



        @Override
        public void run() {
            if (_dialogCreationCancelled) {
                return;
            }

            // data is null when _properties was null or empty, and the adapter then holds a single
            // null item.
            CertAdapter adapter = new CertAdapter(_context, data);
            _alertDialogBuilder.setView(CreateInsertCredentialDialogLinearLayout(adapter));
            if (_dialogCreationCancelled) {
                return;
            }

            _dialog = _alertDialogBuilder.create();

            if(_dialogCreationCancelled){
                return;
            }

            // Only this action is received; the dialog closes only when the Operation extra is
            // true, and a false or missing extra leaves it open.
            final IntentFilter filter = new IntentFilter();
            filter.addAction("com.mideria.myIDSecurityLibrary.CredentialNotify.Add");

            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean success = intent.getBooleanExtra(MDMCredentialAdapter.Extras.Operation, false);

                    if (success) {
                        SignalAnswered();
                    }
                }
            };

            // The receiver is registered only after the last cancel check, so a cancelled creation
            // never registers one.
            ReceiverRegistry.getInstance(_context).registerReceiver(broadcastReceiver, filter);

            // Marks creation as finished before show, so a later DismissDialog takes the path that
            // unregisters the receiver and dismisses the dialog.
            _dialogCreationStarted = false;

            _dialog.show();
        }

        /**
         * Stacks a centred black header (text 4), the subtitle and a list holding the one
         * credential.
         */
        private LinearLayout CreateInsertCredentialDialogLinearLayout(CertAdapter adapter) {
            LinearLayout ll = new LinearLayout(_context);
            ll.setOrientation(LinearLayout.VERTICAL);

            TextView textView = new TextView(_context);
            textView.setText(TextStrings.getText(4));
            SetTextAppearance(textView, GetMediumTextAppearance());
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(ToPixels(15), ToPixels(15), ToPixels(15), ToPixels(15));
            textView.setLayoutParams(params);

            ll.addView(textView);

            TextView textView2 = new TextView(_context);
            textView2.setText(_subTitle);
            SetTextAppearance(textView2, GetMediumTextAppearance());
            textView2.setTextColor(Color.BLACK);
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.setMargins(ToPixels(15), ToPixels(10), ToPixels(15), ToPixels(10));
            textView2.setLayoutParams(params2);

            ll.addView(textView2);

            ListView listView = new ListView(_context);

            listView.setAdapter(adapter);

            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.addView(listView, params3);

            return ll;
        }

        /**
         * Runs on the calling thread inside CreateInsertCredentialDialog and copies only the first
         * credential, before the dialog is built.
         */
        InsertCredentialDialogRunnable(AlertDialog.Builder builder) {
            this._alertDialogBuilder = builder;

            if(_properties != null && _properties.length > 0){
                data = new CertData();
                data.set((String[])_properties[0]);
            }
        }
    }

    /**
     * Runs on the main thread: it shows the credential list, and on first use it also shows a
     * one-time hint about tapping and long-pressing.
     */
    class CertDialogRunnable implements Runnable {

        private AlertDialog.Builder _alertDialogBuilder;

        @Override
        public void run() {
            if(_dialogCreationCancelled){
                return;
            }

            _alertDialogBuilder.setView(CreateCertDialogLinearLayout(new CertAdapter(_context, _properties)));
            if(_dialogCreationCancelled){
                return;
            }

            _dialog = _alertDialogBuilder.create();

            if(_dialogCreationCancelled){
                return;
            }

            _dialogCreationStarted = false;

            _dialog.show();

            // Mode 0 is a private preferences file; the flag is saved only when the hint's button
            // is pressed, so closing the hint any other way shows it again next time.
            final SharedPreferences settings = _context.getSharedPreferences("settings", 0);

            if (!settings.getBoolean("dialogShown", false)){
                AlertDialog.Builder cautionDialog = new AlertDialog.Builder(_context);
                cautionDialog.setMessage("Press to select credential. Press and hold to rename credential.");
                cautionDialog.setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putBoolean("dialogShown", true);
                        // commit writes the flag synchronously, before the hint closes.
                        editor.commit();
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = cautionDialog.create();
                alertDialog.show();
            }
        }

        private LinearLayout CreateCertDialogLinearLayout(final CertAdapter certDialogAdapter) {
            LinearLayout ll = new LinearLayout(_context);
            ll.setOrientation(LinearLayout.VERTICAL);

            ListView listView = new ListView(_context);

            listView.setAdapter(certDialogAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The index is stored before the signal, so the waiting thread reads the
                    // chosen row, not -1.
                    _certSelected = position;

                    _dialog.dismiss();
                    SignalAnswered();
                }
            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {

                    // The long-pressed credential array needs at least six entries; entry 2
                    // prefills the field, 4 is the device id and 5 the default name.
                    final String[] certProperties = (String[]) _properties[position];

                    final String certSerialNumber = certProperties[0];
                    final String deviceName = certProperties[2];
                    final String deviceID = certProperties[4];
                    final String defaultName = certProperties[5];

                    EditCredentialName editName = new EditCredentialName();

                    editName.Edit(deviceName, defaultName, certSerialNumber, deviceID, new EditCredentialNameListener() {
                        @Override
                        public void Ok(String userDefinedName) {
                            // The credential array is changed in place, so _properties also holds
                            // the new name; update then rebuilds the row from it.
                            certProperties[2] = userDefinedName;
                            certDialogAdapter.update(certProperties, position);
                        }
                    });
                    // Returning true consumes the long press, so no item click follows and the
                    // dialog stays open.
                    return true;
                }
            });


            ll.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            return ll;
        }

        CertDialogRunnable(AlertDialog.Builder builder) {
            this._alertDialogBuilder = builder;
        }
    }

    private Bitmap CreateBitmapForIcon(int imageId, int dpSize)
    {
        return CreateBitmapForIcon(_scale, imageId, dpSize);
    }

    /**
     * Returns null when there is no native image; otherwise it decodes the bytes and scales them
     * to a square of dpSize; for example 50 dp at density 3.0 gives 150 by 150 px, without
     * filtering.
     */
    private static Bitmap CreateBitmapForIcon(float scale, int imageId, int dpSize) {
        byte[] data = GetImageData(imageId);
        if (data == null)
        {
            return null;
        }
        ByteArrayInputStream ismyIDRoundel = new ByteArrayInputStream(data);

        Bitmap decodedBitmap = new BitmapDrawable(Resources.getSystem(), ismyIDRoundel).getBitmap();

        return Bitmap.createScaledBitmap(decodedBitmap, ToPixels(scale, dpSize), ToPixels(scale, dpSize), false);
    }

    /**
     * Adds 0.5 and truncates, which rounds to the nearest pixel for positive values: 50 dp at 1.5
     * gives 75, 4 dp at 1.33 gives 5.82 truncated to 5, and 10 dp at 0.75 gives 8.
     */
    public static int ToPixels(float scale, int dpSize){
        return (int) (dpSize * scale + 0.5f);
    }

    private int ToPixels(int dpSize){
        return ToPixels(_scale, dpSize);
    }

    /**
     * Called from outside to end the current dialog. result becomes the answer only when a dialog
     * already exists, and nothing happens once _dialogComplete is set.
     */
    final void DismissDialog(String result) {
        if(!_dialogComplete)
        {
            if(_dialog != null)
            {
                _dialogResponse = result;

                MyIDSecurityLibraryPrivate.log(Log.DEBUG, "DismissDialog: Have dialog to dismiss");

                // The receiver is set only for the insert-credential dialog, and it has to stop
                // before the wait ends.
                if(broadcastReceiver != null){
                    ReceiverRegistry.getInstance(_context).unregisterReceiver(broadcastReceiver);
                }

                _dialog.dismiss();

                SignalAnswered();
            }else if(_dialogCreationStarted)
            {
                MyIDSecurityLibraryPrivate.log(Log.DEBUG, "DismissDialog: Dismissing a future dialog");
                _dialogCreationCancelled = true;

                SignalAnswered();
            }
            else
            {
                // No dialog is pending, so the flag is just marked complete; the next CreateDialog
                // sets it back to false.
                _dialogComplete = true;

                MyIDSecurityLibraryPrivate.log(Log.DEBUG, "DismissDialog: No active dialog to dismiss");
            }
        }
        else
        {
            MyIDSecurityLibraryPrivate.log(Log.DEBUG, "DismissDialog: Calling dismiss on a dialog that is already going away");
        }
    }

    /**
     * Turns the ASCII hex text from native code into bytes, two bytes per four hex characters,
     * with pairs used for the tail.
     */
    private static byte[] GetImageData(int imageId)
    {
        byte[] nativeData = getNativeImageData(imageId);

        if(nativeData == null)
        {
            MyIDSecurityLibraryPrivate.log(Log.ERROR, "Failed to get native image data ("+imageId+")");
            return null;
        }

        // creates byte array from a hex dump for the bytes in order.
        String input = new String(nativeData, Charset.forName("US-ASCII"));
        byte[] values = new byte[input.length()/2];

        int i = 0;

        // The text length is rounded down to a multiple of 4; for example, a length of 6 gives 4.
        int len = input.length()/4;
        len = len<<2;

        StringBuilder str = new StringBuilder();
        // For the text "0A1B2C" this pass parses "0A1B" as 0x0A1B and stores 0x0A at index 0 and
        // 0x1B at index 1.
        for(i=0; i<len; i=i+4)
        {
            str.setLength(0);
            str.insert(0, input, i, i+4);

            int val = Integer.parseInt(str.toString(),16);

            values[i/2] = (byte)(val>>8);

            values[i/2+1] = (byte)(val);
        }

        len = input.length();
        // The remaining characters are parsed in pairs: "2C" at position 4 becomes byte 0x2C at
        // index 2, and a pair such as "FF" becomes 255, which is stored as -1.
        for(i=len-len%4; i<len; i=i+2)
        {
            str.setLength(0);
            str.insert(0, input, i, i+2);
            values[i/2] = (byte)Short.parseShort(str.toString(),16);
        }

        return values;
    }

    /**
     * Runs on the main thread: it builds the fingerprint layout and then creates and shows the
     * dialog. The constants here are used only by decode and buildName.
     */
    class FingerprintDialogRunnable implements Runnable {
        private static final long XOR_KEY = 0x230a1134104412b7L;
        private static final byte[] NAME_DATA = {};
        private static final int OFFSET_KEY = -2125977196;
        private static final int LENGTH_KEY = 272896676;
        private static final int SEED_KEY = 245469978;
        private static final byte[] DATA = {89};

        private AlertDialog.Builder _alertDialogBuilder;
        private String _message;

        FingerprintDialogRunnable(AlertDialog.Builder builder, String message) {
            this._alertDialogBuilder = builder;
            this._message = message;
        }

        /**
         * Unlike the PIN dialog, there are no button or keyboard changes; authentication results
         * update the views through the show methods.
         */
        @Override
        public void run() {
            if (_dialogCreationCancelled) {
                return;
            }

            _alertDialogBuilder.setView(CreateFingerprintDialogLinearLayout(_message));
            if (_dialogCreationCancelled) {
                return;
            }

            _dialog = _alertDialogBuilder.create();

            if (_dialogCreationCancelled) {
                return;
            }

            // From here on DismissDialog treats the dialog as existing instead of cancelling a
            // future one.
            _dialogCreationStarted = false;

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                _dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            _dialog.show();
        }

        /**
         * The views here get the FINGERPRINT_IMAGEVIEW_ID and FINGERPRINT_TEXTVIEW_ID ids that the
         * show methods and the reset Runnable look up later; the header is the subtitle or,
         * failing that, a future expiry notice.
         */
        private LinearLayout CreateFingerprintDialogLinearLayout(String message) {
            LinearLayout ll = new LinearLayout(_context);
            ll.setOrientation(LinearLayout.VERTICAL);

            if (_subTitle.length() != 0) {
                TextView textView = NewTextViewWithMessage(_subTitle, GetMediumInverseTextAppearance());
                textView.setId(1);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(ToPixels(20), ToPixels(10), ToPixels(20), 0);
                ll.addView(textView, params);
            } else if (_expiryDate != null && new Date().before(_expiryDate)) {
                AddExpiryNotice(ll);
            }

            // Decoded once and kept in _fingerPrint, which the reset Runnable also uses to restore
            // the icon after an error.
            if (_fingerPrint == null) {
                Bitmap bitmap = CreateBitmapForIcon(DialogIDs.FINGERPRINT_IMAGE_ID, FINGER_PRINT_DP_SIZE);

                if (bitmap != null) {
                    _fingerPrint = new BitmapDrawable(Resources.getSystem(), bitmap);
                }
            }

            ImageView fingerPrintImageView = new ImageView(_context);
            fingerPrintImageView.setId(DialogIDs.FINGERPRINT_IMAGEVIEW_ID);
            fingerPrintImageView.setImageDrawable(_fingerPrint);
            fingerPrintImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(ToPixels(10), ToPixels(10), ToPixels(10), ToPixels(10));
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            fingerPrintImageView.setLayoutParams(layoutParams);

            TextView textView = NewTextViewWithMessage(message, GetSmallInverseTextAppearance());
            textView.setId(DialogIDs.FINGERPRINT_TEXTVIEW_ID);

            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            ll.addView(fingerPrintImageView);
            ll.addView(textView);

            return ll;
        }

        /**
         * Builds the same notice as the PIN dialog version: text 1, the decoded text, then the
         * expiry date; only the framework calls that produce the decode arguments differ.
         */
        private void AddExpiryNotice(LinearLayout ll) {
            StringBuilder expiryMessage = new StringBuilder().append(TextStrings.getText(1));
            short shift = (short) (-1 - TextUtils.lastIndexOf("", '0'));
            float complexToFloat = TypedValue.complexToFloat(0);
            int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 518357389;
            int lengthArg = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 20;
            byte mask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            int index = 1861469405 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            String decoded = decode(shift, seed, lengthArg, mask, index).intern();
            expiryMessage.append(decoded).append(DateFormat.getDateInstance().format(_expiryDate));
            AddHeadlineText(ll, expiryMessage.toString());
        }

        // Decodes an encoded string using reflectively resolved methods cached by MethodCache.
        private static String decode(short shift, int seed, int lengthArg, byte mask, int index) {
            // Same steps as the PIN dialog's decode; only the arguments passed to buildName are
            // computed differently.
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            try {
                Object lengthMethod = MethodCache.lookup(416509541);
                if (lengthMethod == null) {
                    byte nameSeed = (byte) NAME_DATA.length;
                    byte nameOffset = (byte) (nameSeed - 4);
                    lengthMethod = MethodCache.load(414, 17, (char) 0, 2143312471, false,
                            buildName(nameSeed, nameOffset, nameOffset), new Class[]{int.class, int.class});
                }
                int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArg, LENGTH_KEY);

                boolean fromData = length == -1;
                if (fromData) {
                    byte[] mapped = new byte[DATA.length];
                    for (int pos = 0; pos < DATA.length; pos++) {
                        Object byteMethod = MethodCache.lookup(-1728872);
                        if (byteMethod == null) {
                            byteMethod = MethodCache.load(1371, 18, (char) 0, -1728664918, false,
                                    buildName((short) 0, (short) 0, (short) 0), new Class[]{int.class});
                        }
                        mapped[pos] = (Byte) ((Method) byteMethod).invoke(null, (int) DATA[pos]);
                    }

                    Object indexMethod = MethodCache.lookup(416509541);
                    if (indexMethod == null) {
                        byte nameSeed = (byte) NAME_DATA.length;
                        byte nameOffset = (byte) (nameSeed - 4);
                        indexMethod = MethodCache.load(414, 17, (char) 0, 2143312471, false,
                                buildName(nameSeed, nameOffset, nameOffset), new Class[]{int.class, int.class});
                    }
                    int dataIndex = (Integer) ((Method) indexMethod).invoke(null, index, OFFSET_KEY);
                    length = (byte) ((byte) (int) (DATA[dataIndex] ^ XOR_KEY) + (int) (LENGTH_KEY ^ XOR_KEY));
                }

                if (length > 0) {
                    state.position = index + length - 2 + (int) (OFFSET_KEY ^ XOR_KEY) + (fromData ? 1 : 0);

                    Object appendMethod = MethodCache.lookup(1131309483);
                    if (appendMethod == null) {
                        appendMethod = MethodCache.load(1571, 35, (char) 0, 612195737, false,
                                buildName((short) 1, (short) 0, (short) 0),
                                new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    Object target = ((Method) appendMethod).invoke(null, state, seed, SEED_KEY, builder);
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;

                    state.count = 1;
                    // Each character is the previous one plus a byte from DATA adjusted by shift
                    // and mask, read while position moves backwards.
                    while (state.count < length) {
                        byte value = (byte) (int) (DATA[state.position--] ^ XOR_KEY);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
            } catch (Throwable e) {
                // The cause of a wrapped exception is rethrown unchanged when present.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            return builder.toString();
        }

        // Builds a method name from NAME_DATA.
        private static String buildName(short first, short second, short third) {
            // The name has second * 4 + 1 bytes; with second = 0 it is one byte, and the loop
            // returns before it reads NAME_DATA.
            int value = 105 - first * 2;
            int length = second * 4 + 1;
            int pos = 3 - third * 2;
            byte[] name = new byte[length];
            int count = 0;
            while (true) {
                int next = count + 1;
                name[count] = (byte) value;
                if (next == length) {
                    return new String(name, 0);
                }
                pos++;
                // Each later byte adds the next NAME_DATA entry to the previous value.
                value += NAME_DATA[pos];
                count = next;
            }
        }
    }


}
