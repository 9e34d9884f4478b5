/*
 * Implements the host callbacks for a headless host by forwarding prompts, progress and errors to
 * a HostUi and blocking the calling thread until an answer is available. The prompt methods share
 * inherited state: each checks `lock`, resets state, hands the request to `ui`, calls lock() to
 * wait, and then reads what is left in `pin`, `selection` or `securityQuestions`. A `lock` still
 * set after the wait counts as cancellation, and the method returns null or -1. displayPopup runs
 * a reflective check whose result and timestamp are cached in static fields, and it builds its
 * class, method and field names with decodeName and the decode*Name helpers. Several callbacks are
 * no-ops.
 */
package com.mideria.mcm;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mideria.i18n.TranslateHelper;
import com.mideria.mcm_framework.R;
import com.mideria.logging2.ILogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import reflection.DecodeCursor;
import support.ReflectionCache;

public final class HostApplicationHeadless extends HostApplication {
    /**
     * Delta table for decodeMethodName: each output byte is the previous byte plus the next entry.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    /**
     * Delta table for decodeReflectionName, read the same way but with 4 subtracted from every
     * step.
     */
    private static final byte[] REFLECTION_NAME_DATA = {};
    /**
     * Masked with 5 in displayPopup to give the seed for the checked method's name.
     */
    private static final int REFLECTION_NAME_SEED = 83;
    /**
     * Delta table for decodeFieldName; displayPopup also reads single entries from it as seeds.
     */
    private static final byte[] FIELD_NAME_DATA = {};
    /**
     * Source characters for decodeName, which reads `length` entries starting at its `offset`.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument of the per-character mix method in decodeName.
     */
    private static long charKey = -224094416224769020L;
    /**
     * Receives every prompt, progress update and error that this class forwards.
     */
    private HostUi ui;

    @Override
    public int displayPopup(final String message, final String addException, final String[] options) {
        try {
            // ReflectionCache.get returns null when no entry exists for the id yet; the field is
            // then looked up through resolve with a name from decodeFieldName. The same pattern
            // repeats for every cached member below.
            Object timestampField = ReflectionCache.get(1331162155);
            if (timestampField == null) {
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so offset evaluates to
                // -16776859 + 16777216 = 357. The same offset is rebuilt at the other lookups of
                // this field.
                int offset = -16776859 - Color.rgb(0, 0, 0);
                // A zero measure spec gives a default size of 0, so length is 11 and key below is
                // 0.
                int length = 11 - View.getDefaultSize(0, 0);
                char key = (char) View.MeasureSpec.getSize(0);
                byte seed = FIELD_NAME_DATA[24];
                byte last = FIELD_NAME_DATA[5];
                timestampField = ReflectionCache.resolve(offset, length, key, 675600409, false,
                        decodeFieldName(seed, seed, last), null);
            }
            // Static long holding the time of the last stored result; -1 means there is no result
            // to reuse.
            long lastCheck = ((Field) timestampField).getLong(null);
            Object[] result;
            check: {
                // Reuse the cached result while it is still fresh
                if (lastCheck != -1L) {
                    // Every argument is a fixed value computed through Android helpers that return
                    // constants for zero or empty input; for example, 22 -
                    // Gravity.getAbsoluteGravity(0, 0) is 22.
                    Class<?> stampClass = Class.forName(decodeName((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                            KeyEvent.normalizeMetaState(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 22));
                    String stampMethod = decodeName((char) (View.MeasureSpec.getSize(0) + 23315),
                            22 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15);
                    // The cached result is reused while the current stamp is at most 1942 past
                    // lastCheck. With lastCheck 10000, a stamp of 11000 reuses it and 12000
                    // recomputes.
                    if (lastCheck + 1942L >= ((Long) stampClass.getDeclaredMethod(stampMethod).invoke(null)).longValue()) {
                        Object resultField = ReflectionCache.get(-778817865);
                        if (resultField == null) {
                            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 358;
                            int length = 11 - KeyEvent.getDeadChar(0, 0);
                            char key = (char) TextUtils.getOffsetBefore("", 0);
                            byte seed = (byte) (FIELD_NAME_DATA[24] - 1);
                            resultField = ReflectionCache.resolve(offset, length, key, -1232659835, false,
                                    decodeFieldName(seed, seed, (byte) (seed | 0x2a)), null);
                        }
                        // Static Object[] stored at the end of the slow path: slot 0 and slot 1
                        // are int[1] values that must match, and slot 2 is a String.
                        Object[] cached = (Object[]) ((Field) resultField).get(null);
                        // A new array is filled with new int[1] holders, so the cached holders
                        // themselves are never handed on.
                        result = new Object[4];
                        int[] first = new int[1];
                        int[] second = new int[1];
                        result[0] = first;
                        result[1] = second;
                        result[3] = new int[1];
                        second[0] = ((int[]) cached[1])[0];
                        first[0] = ((int[]) cached[0])[0];
                        result[2] = (String) cached[2];
                        int hash = System.identityHashCode(this);
                        // Slot 3 is not copied from the cache. It is derived from this instance's
                        // identity hash plus 787977228, the same constant passed to the check
                        // method on the slow path.
                        int mixed = 2118173970 + (~(0x38938200 | hash) | 0x14c641d
                                | ~(0xee301be2 | hash)) * -744 + (~hash | 0x28100200) * 744
                                + (hash | 0xfeb39be2) * 744 + 787977228;
                        // Three xorshift steps (13, 17, 5) scramble the value before it is stored
                        // in slot 3.
                        mixed ^= mixed << 13;
                        mixed ^= mixed >>> 17;
                        ((int[]) result[3])[0] = mixed ^ mixed << 5;
                        // Leaving the labelled block skips the reflective call and the cache
                        // update.
                        break check;
                    }
                }
                // Resolves a static no-argument method by decoded class and method names and
                // invokes it to get a Context.
                Class<?> contextClass = Class.forName(decodeName((char) (7038 - TextUtils.indexOf("", "", 0, 0)),
                        37 - TextUtils.indexOf("", "", 0, 0), 25 - android.os.Process.getGidForName("")));
                String contextMethod = decodeName((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        63 - TextUtils.indexOf("", "", 0), 17 - TextUtils.lastIndexOf("", '0', 0));
                Context appContext = (Context) contextClass.getMethod(contextMethod).invoke(null, (Object[]) null);
                if (appContext != null) {
                    // A ContextWrapper with no base context counts as no context at all; otherwise
                    // its application context is used.
                    if (appContext instanceof ContextWrapper && ((ContextWrapper) appContext).getBaseContext() == null) {
                        appContext = null;
                    } else {
                        appContext = appContext.getApplicationContext();
                    }
                }
                // The message length is the only part of the inputs passed on; a null message
                // counts as 0.
                int length = message != null ? message.length() : 0;
                try {
                    byte seed = REFLECTION_NAME_DATA[16];
                    Class<?> checkClass = Class.forName(decodeReflectionName(seed, seed, (byte) (seed + 1)));
                    byte methodSeed = (byte) (REFLECTION_NAME_SEED & 5);
                    String checkMethod = decodeReflectionName(methodSeed, methodSeed, REFLECTION_NAME_DATA[16]);
                    // Calls the decoded static method with (context, message length, 0,
                    // 787977228). It returns the four-slot array that the checks after the block
                    // read.
                    result = (Object[]) checkClass.getMethod(checkMethod, Context.class, int.class, int.class, int.class)
                            .invoke(null, appContext, length, 0, 787977228);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets the callee's own exception reach the outer handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and timestamp are cached only when a context was found, so without
                // one every call takes the slow path again.
                if (appContext != null) {
                    Object resultField = ReflectionCache.get(-778817865);
                    if (resultField == null) {
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 357;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // getScrollFriction() is positive, so fieldLength is 12 - 1 = 11, which
                        // matches the length used for this field earlier.
                        int fieldLength = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char key = (char) Color.green(0);
                        byte seed = (byte) (FIELD_NAME_DATA[24] - 1);
                        resultField = ReflectionCache.resolve(offset, fieldLength, key, -1232659835, false,
                                decodeFieldName(seed, seed, (byte) (seed | 0x2a)), null);
                    }
                    ((Field) resultField).set(null, result);
                    long now;
                    try {
                        Class<?> stampClass = Class.forName(decodeName((char) TextUtils.getCapsMode("", 0, 0),
                                View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0') + 23));
                        String stampMethod = decodeName((char) (23315 - TextUtils.getTrimmedLength("")),
                                22 - View.MeasureSpec.getSize(0), MotionEvent.axisFromString("") + 16);
                        now = ((Long) stampClass.getDeclaredMethod(stampMethod).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the stamp becomes a RuntimeException with no
                        // message and no cause.
                        throw new RuntimeException();
                    }
                    Object stampField = ReflectionCache.get(1331162155);
                    if (stampField == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // AudioTrack.getMinVolume() is 0.0, giving 357, and a positive elapsed CPU
                        // time gives 12 - 1 = 11.
                        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 357;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int fieldLength = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        byte seed = FIELD_NAME_DATA[24];
                        byte last = FIELD_NAME_DATA[5];
                        stampField = ReflectionCache.resolve(offset, fieldLength, key, 675600409, false,
                                decodeFieldName(seed, seed, last), null);
                    }
                    ((Field) stampField).set(null, Long.valueOf(now));
                }
            }
            // Holds on both paths: a cached or fresh result whose first two slots differ throws
            // with the second value as the message.
            int expected = ((int[]) result[0])[0];
            int actual = ((int[]) result[1])[0];
            if (actual != expected) {
                throw new RuntimeException(String.valueOf(actual));
            }
            int stored = ((int[]) result[3])[0];
            // Recombines slot 3 with the inverted identity hash, then scrambles it with the same
            // xorshift steps and a polynomial.
            int inverted = ~System.identityHashCode(this);
            int mixed = stored + (1244275570 + (~(inverted | 0x39edb2bf) | ~(0xefdeef5d | inverted)) * -184
                    + (0x28482000 | ~(0xc796cf5d | inverted) | ~(0x11a592bf | inverted)) * 184 - 389907856);
            mixed ^= mixed << 13;
            mixed ^= mixed >>> 17;
            mixed ^= mixed << 5;
            int value = mixed * mixed - 1271163810 * mixed + 1633055606 * mixed + 0x6d8351e4;
            // Shifts and divisions reduce the scrambled value to the divisor below. A nonzero
            // divisor makes the method return 0; a zero divisor makes it throw.
            int high = ((value >> 23) - 1023) / 512 + 1;
            int middle = ((value >> 18) - 32767) / 16384;
            int adjusted = -((value + high) ^ (middle + 1)) + 9;
            int top = ((adjusted >> 27) - 63) / 32 + 1;
            // Throws ArithmeticException when the derived check value is zero
            return 0 / ((~top & adjusted) * 791);
        } catch (Throwable t) {
            // Every throwable, including checked ones raised by reflection, is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void updateRetryCount(final int n, final int n2) {
    }

    /**
     * Stores the collaborators in inherited fields. The list must exist before
     * setSecurityQuestions or any prompt clears it.
     */
    public HostApplicationHeadless(HostThread thread, ILogger logger, Context context, HostUi ui) {
        this.thread = thread;
        this.logger = logger;
        this.context = context;
        this.ui = ui;
        securityQuestions = new ArrayList<>();
    }

    @Override
    public void startingRetries() {
    }

    @Override
    public void showProgressView(Bundle bundle) {
        ui.showProgressView(bundle);
    }

    @Override
    public void showProgressView() {
    }

    @Override
    public void showExDialog(String message, String addException, String detailsLink, int statusCode) {
    }

    @Override
    public void setSecurityQuestions(String[] questions) {
        // Replaces the whole list in the given order and keeps duplicates; a null array leaves the
        // list empty.
        securityQuestions.clear();
        if (questions != null) {
            for (String question : questions) {
                securityQuestions.add(question);
            }
        }
    }

    @Override
    public boolean retryOtpSupported() {
        return false;
    }

    @Override
    public void removeCardLayouts(String s, String arg) {
    }

    @Override
    public String remotePinUnlock(String s, String arg) {
        return runRemotePinUnlock(s, arg);
    }

    @Override
    public void remoteError(int statusCode, String message, String cuid, String stepName, String addException, String ldapError) {
        if (stepName.equals("")) {
            stepName = "";
        }
        // check for cuid directory features
        String featureMessage = GetDirectoryFeatures.getMessageByCUID(getConfig().getDirectoryFeatures(), message, cuid, stepName);
        if (featureMessage != null && !featureMessage.isEmpty()) {
            cuid = featureMessage;
        } else {
            String secMessage = TranslateHelper.getThreadTranslation(thread, stepName);
            if (!secMessage.isEmpty()) {
                cuid = secMessage;
            }
        }

        // The text shown is always the translated "contact your administrator" string; `message`
        // is used only for the feature lookup.
        String messageTranslation = TranslateHelper.translateFromThread(thread, "", R.string.contact_your_administrator);
        ui.remoteError(messageTranslation, cuid, addException, ldapError);
    }

    @Override
    public void provisionDeviceDone(String deviceStatusCode, String errorMessage, String PUK,
                                    String postProvisionUrl, boolean isIdentityAuth) {
        // All of the provisioning results are dropped; the UI is only told that provisioning
        // finished.
        ui.provisionDeviceDone();
    }

    @Override
    public String promptForUserPin(int attemptsLeft, boolean isEmergencyPin) {
        // While `lock` is already set, the method returns null without prompting.
        if (!lock) {
            clearState();
            TranslateHelper.translateFromThread(thread, "", R.string.pin_header_title);
            TranslateHelper.translateFromThread(thread, "", R.string.pin_title);
            // The PIN is reset before the prompt, so the value returned is whatever `pin` holds
            // once lock() returns.
            pin = "";
            ui.onPromptForUserPin(attemptsLeft, isEmergencyPin);
            lock();
            // A `lock` still set after the wait means the prompt was cancelled, so the result is
            // null.
            if (!lock) {
                if (logger.hostLogging()) {
                    logger.writeLog("::User PIN::");
                    // The PIN goes through writeLogSecret, not writeLog, between plain marker
                    // lines.
                    logger.writeLogSecret(pin);
                    logger.writeLog("::END::0");
                }
            } else {
                pin = null;
            }
        } else {
            pin = null;
        }
        return pin;
    }

    @Override
    public int promptForSelectOption(String keyPairType, String keyLabel, String orgName, String[] captionList, String[] rawCaptionList, String[] reasonList) {
        if (lock) {
            return -1;
        }

        String headerTranslation = TranslateHelper.getThreadTranslation(thread, keyLabel);
        // The translated list is built from reasonList, so reasonList needs at least as many
        // entries as captionList.
        final int len = captionList.length;
        String[] translatedList = new String[len];
        for (int i = 0; i < len; i++) translatedList[i] = TranslateHelper.getThreadTranslation(thread, reasonList[i]);

        String headerTitleTranslation = TranslateHelper.translateFromThread(thread, keyLabel, R.string.cancel_mobile_identity_reason);
        if (keyLabel.equalsIgnoreCase("")) {
            headerTitleTranslation = TranslateHelper.translateFromThread(thread, "", R.string.cancel_mobile_identity_reason);
        } else if (keyLabel.equals("")) {
            selection = 0;
            return selection;
        }
        // The UI gets the title, null, the translated keyLabel, orgName and the translated
        // reasons.
        ui.promptForSelectOption(headerTitleTranslation, null, headerTranslation, orgName, translatedList);
        // Reset to -1 so that a wait ending without a choice returns -1.
        selection = -1;
        lock();
        if (lock) {
            return -1;
        }

        if (logger.hostLogging()) {
            logger.writeLog("::SELECT OPTION::\n" + selection);
            logger.writeLog("::END::0");
        }

        return selection;
    }

    @Override
    public String promptForRetryOTP(int attemptsLeft) {
        if (lock) {
            return null;
        }

        // pin is cleared after notifying the UI, so the OTP returned is the value set while lock()
        // waits.
        ui.onPromptForRetryOTP(attemptsLeft);
        pin = null;
        lock();
        if (lock) {
            return null;
        }

        return pin;
    }

    @Override
    public int promptForPassPhrases(String answer, String[] securityQuestionsList, String[] questionDetailsList) {
        if (lock) {
            return -1;
        }

        // A question's text is replaced by the translated detail only when the detail is
        // non-empty, not "0", and translates to non-empty text. This changes the caller's array
        // and needs questionDetailsList to be at least as long.
        if (questionDetailsList != null) {
            for (int i = 0, len = securityQuestionsList.length; i < len; i++) {
                String questionDetail = questionDetailsList[i];
                if (questionDetail.isEmpty()) continue;
                if (questionDetail.equals("0")) continue;
                String translatedDetail = TranslateHelper.getThreadTranslation(thread, questionDetail);
                if (translatedDetail == null || translatedDetail.isEmpty()) continue;
                securityQuestionsList[i] = translatedDetail;
            }
        }

        // Clearing before the prompt means only answers added during the wait count toward
        // success.
        securityQuestions.clear();
        ui.promptForPassPhrases(answer, securityQuestionsList);
        lock();
        if (lock) {
            return -1;
        }

        // Success is 0 when at least one answer arrived, otherwise -1.
        int retval = securityQuestions.size() > 0 ? 0 : -1;
        if (logger.hostLogging()) {
            logger.writeLog("::PASS PHRASE::");
            // Only the first two answers are logged, and only when at least two exist.
            if (securityQuestions.size() >= 2) {
                logger.writeLogSecret(securityQuestions.get(0));
                logger.writeLogSecret(securityQuestions.get(1));
            }
            logger.writeLog("::END::" + retval);
        }

        return retval;
    }

    @Override
    public String promptForNewUserPinWithConfirmAndPolicy(final String pinCaption, final String pinWarning, final String pinReject, String confirmMsg, String confirmWarning, int attemptsLeft, int lockedOut, String resetKey) {
        if (!lock) {
            clearState();
            TranslateHelper.getThreadTranslation(thread, "");
            TranslateHelper.getThreadTranslation(thread, "");
            TranslateHelper.getThreadTranslation(thread, "");
            TranslateHelper.getThreadTranslation(thread, "");
            TranslateHelper.getThreadTranslation(thread, "");
            pin = "";
            ui.promptForNewUserPinWithConfirmAndPolicy(pinCaption, pinWarning, pinReject, confirmMsg, confirmWarning, attemptsLeft, lockedOut, resetKey);
            // Cleared after notifying the UI; the PIN returned is the one set during the wait.
            pin = null;
            lock();
            if (!lock) {
                if (logger.hostLogging()) {
                    logger.writeLog("::PIN Confirm::");
                    logger.writeLogSecret(pin);
                    logger.writeLog("::END::0");
                }

                return pin;
            }
        }

        // Reached when already locked or when the prompt was cancelled; both return null.
        pin = null;

        return pin;
    }

    @Override
    public String promptForNewUserPinConfirm() {
        return null;
    }

    @Override
    public String promptForLogonName() {
        return null;
    }

    @Override
    public void pause(int milliseconds) {
        try {
            // An interrupt ends the sleep early and is only printed; the thread's interrupted flag
            // is not restored.
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void localError(int statusCode, String message, String details, String addException, String addException2) {
        // An addException of "0" is treated like null before it is passed on.
        addException = addException == null || addException.compareTo("0") == 0 ? null : addException;
        ui.localError(statusCode, message, details, addException, addException2);
    }

    @Override
    public void localError(int statusCode, String s) {
        ui.localError(statusCode, s);
    }

    @Override
    public String getSecurityAnswer(int index) {
        // The index must be below the number of stored answers, or List.get throws
        // IndexOutOfBoundsException.
        return securityQuestions.get(index);
    }

    @Override
    public String getAnswerToQuestion(final String question, final String description, final String warning) {
        if (!lock) {
            if (question.equalsIgnoreCase("")) {
                pin = thread.getPresetAnswer();
            } else if (!question.equalsIgnoreCase("")) {
                String translatedQuestion = TranslateHelper.getThreadTranslation(thread, question);
                // The tag returned by clearState goes to the UI together with the translated
                // question.
                final String tag = clearState();
                ui.getAnswerToQuestion(tag, translatedQuestion, warning);
                pin = null;
                lock();
                if (lock) {
                    pin = null;
                    return pin;
                }
            } else {
                pin = thread.getAlternativeAnswer();
            }

            if (logger.hostLogging()) {
                // The logged code is 0 for a non-empty answer and -1 otherwise.
                int retCode = pin != null && !pin.isEmpty() ? 0 : -1;
                logger.writeLog("::ANSWER TO QUESTION::");
                logger.writeLogSecret(pin);
                logger.writeLog("::END::" + retCode);
            }
        } else {
            pin = null;
        }

        return pin;
    }

    @Override
    public void endingRetries() {
    }

    @Override
    public void done(int retryCount, String caseId, String userMessage, String errorCode) {
    }

    @Override
    public void displayErrorDialog(String message, String addException) {
        ui.displayErrorDialog(message, addException);
    }

    @Override
    public void displayDialog(String s, String arg) {
    }

    @Override
    public void cardLayoutData(String cardLayouts, String error, String message) {
    }

    @Override
    public void abort(final int errorCode, final String addException) {
        ui.abort(errorCode, addException);
    }

    private String runRemotePinUnlock(String passPhrase, String reason) {
        // State is cleared even when the call then returns null because of `lock`.
        clearState();
        pin = null;

        if (lock) {
            pin = null;
        } else {
            ui.promptRemotePinUnlock(passPhrase, reason);
            lock();
            // The last error is cleared after every completed wait, whatever answer came back.
            setLastError(null);
            // A non-empty PIN is logged as a secret with code 0; otherwise the literal "null" is
            // logged with -1.
            if (pin != null && !pin.isEmpty()) {
                if (logger.hostLogging()) {
                    logger.writeLog("::REMOTE_PIN_UNBLOCK::");
                    logger.writeLogSecret(pin);
                    logger.writeLog("::END::0");
                }
            } else {
                if (logger.hostLogging()) {
                    logger.writeLog("::REMOTE_PIN_UNBLOCK::");
                    logger.writeLog("null");
                    logger.writeLog("::END::-1");
                }
            }
        }

        return pin;
    }

    // Builds a name looked up as a method through ReflectionCache
    private static String decodeMethodName(byte start, byte size, byte base) {
        // The first byte is base*53+69, and each following byte adds the next table entry. The
        // output has 1 - 4*size bytes, so size must be 0 or negative.
        int current = base * 53 + 69;
        byte[] data = METHOD_NAME_DATA;
        int scaledSize = size * 4;
        int position = start * 4 + 4;
        // With size 0 the array has one byte, and the loop returns after writing it without
        // reading the table.
        byte[] out = new byte[1 - scaledSize];
        int lastIndex = 0 - scaledSize;
        int index;
        if (data == null) {
            int next = position;
            next++;
            index = 0;
            current = position + current;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            int next = index + 1;
            if (index == lastIndex) {
                // new String(bytes, 0) makes each char from a byte's low 8 bits with a zero high
                // byte.
                return new String(out, 0);
            }
            byte delta = data[position];
            position++;
            index = next;
            current = delta + current;
        }
    }

    // Builds a name looked up as a field through ReflectionCache
    private static String decodeFieldName(int base, int size, byte start) {
        byte[] data = FIELD_NAME_DATA;
        // The first byte is 82 - base*5, and the output length is size*16 + 28. Reading starts at
        // table index start + 5, because position is advanced before each read.
        int current = 82 - base * 5;
        int length = size * 16 + 28;
        int position = start + 4;
        byte[] out = new byte[length];
        int index;
        if (data == null) {
            current += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            // Stops once `length` bytes are written, so the table needs at least start + length +
            // 3 entries.
            if (++index == length) {
                return new String(out, 0);
            }
            position++;
            current += data[position];
        }
    }

    // Builds a class or method name used with Class.forName / getMethod
    private static String decodeReflectionName(int base, int size, byte start) {
        // The first byte is base*3 + 111, and each later byte adds a table entry minus 4. The
        // length is 18 - size*14, starting from table index 21 - start*17.
        int current = base * 3 + 111;
        int position = 20 - start * 17;
        int scaledSize = size * 14;
        byte[] data = REFLECTION_NAME_DATA;
        byte[] out = new byte[18 - scaledSize];
        int lastIndex = 17 - scaledSize;
        int index = -1;
        if (data == null) {
            current = lastIndex + current - 4;
        }
        while (true) {
            index++;
            out[index] = (byte) current;
            if (index == lastIndex) {
                return new String(out, 0);
            }
            position++;
            current = current + data[position] - 4;
        }
    }

    // Decodes length chars of encodedChars starting at offset, keyed by key
    private static String decodeName(char key, int offset, int length) {
        try {
            // Each character of encodedChars[offset .. offset+length) is widened by one cached
            // static method. It is then mixed with its index, charKey and `key` by a second method
            // into a long.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int index = cursor.position;
                char encoded = encodedChars[offset + index];
                Object expandMethod = ReflectionCache.get(648081927);
                if (expandMethod == null) {
                    int nameOffset = AndroidCharacter.getMirror('0') + 366;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17;
                    char nameKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    expandMethod = ReflectionCache.resolve(nameOffset, nameLength, nameKey, 1102300725, false,
                            decodeMethodName((byte) 0, (byte) 0, (byte) 1), new Class[]{int.class});
                }
                // The expand method is resolved once with a single int parameter; its Long result
                // is unboxed here.
                long expanded = (Long) ((Method) expandMethod).invoke(null, (int) encoded);
                long position = index;
                long currentKey = charKey;
                Object mixMethod = ReflectionCache.get(16836517);
                if (mixMethod == null) {
                    int nameOffset = 172 - (byte) KeyEvent.getModifierMetaStateMask();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    mixMethod = ReflectionCache.resolve(nameOffset,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16,
                            (char) (KeyEvent.keyCodeFromString("") + 12818), 1712575383, false, "",
                            new Class[]{long.class, long.class, long.class, int.class});
                }
                // The mix method's parameters are (long, long, long, int): the expanded value, the
                // index as a long, charKey, and key as an int.
                decoded[index] = (Long) ((Method) mixMethod).invoke(null, expanded, position, currentKey, (int) key);
                Object advanceMethod = ReflectionCache.get(-277636701);
                if (advanceMethod == null) {
                    int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 265;
                    int nameLength = 14 - TextUtils.indexOf("", "");
                    char nameKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    advanceMethod = ReflectionCache.resolve(nameOffset, nameLength, nameKey, -2006930031, false,
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                }
                ((Method) advanceMethod).invoke(null, cursor, cursor);
            }
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                // Narrowing to char keeps only the low 16 bits of each decoded long.
                chars[cursor.position] = (char) decoded[cursor.position];
                Object advanceMethod = ReflectionCache.get(-277636701);
                if (advanceMethod == null) {
                    int nameOffset = 264 - ExpandableListView.getPackedPositionGroup(0L);
                    int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                    float minVolume = AudioTrack.getMinVolume();
                    char nameKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    advanceMethod = ReflectionCache.resolve(nameOffset, nameLength, nameKey, -2006930031, false,
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                }
                ((Method) advanceMethod).invoke(null, cursor, cursor);
            }
            return new String(chars);
        } catch (Throwable e) {
            // Reflective calls wrap failures, so the cause is rethrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T, so any checked or unchecked throwable leaves here
        // unchanged. The declared return type lets callers write `throw sneakyThrow(t)` and keep
        // flow analysis satisfied.
        throw (T) thrown;
    }
}
