/*
 * The first group holds fixed values: level labels, login-attempt keys, English user messages,
 * storage key names and the terminal QR prefix chosen at class load. The rest are plain mutable
 * statics. A screen sets a flag or a selection before moving on, and the next screen reads it.
 * They hold only for the life of the process and start again from their defaults after a restart.
 * Only some fields have accessors; the rest are read and written directly.
 */
package kw.gov.paci.PACIMobileID.utils;

import java.util.ArrayList;
import kw.gov.paci.PACIMobileID.datamodel.Attachments;
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders;
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse;
import kw.gov.paci.PACIMobileID.datamodel.CredentialUser;

/** The app's shared state between screens, read and written both as fields and through accessors. */
public final class PaciConstants {
    /**
     * Three level labels compared as exact, case-sensitive strings.
     */
    public static final String LOW = "Low";
    public static final String MEDIUM = "Medium";
    public static final String HIGH = "High";
    /**
     * Keys for login-attempt states; the number in each name is the attempt count, and only 3 to
     * 10 and 23 are defined.
     */
    public static final String ENTER_PIN = "ENTER_PIN";
    public static final String LOGIN_ATTEMPTS_3 = "LOGIN_ATTEMPTS_3";
    public static final String LOGIN_ATTEMPTS_4 = "LOGIN_ATTEMPTS_4";
    public static final String LOGIN_ATTEMPTS_5 = "LOGIN_ATTEMPTS_5";
    public static final String LOGIN_ATTEMPTS_6 = "LOGIN_ATTEMPTS_6";
    public static final String LOGIN_ATTEMPTS_7 = "LOGIN_ATTEMPTS_7";
    public static final String LOGIN_ATTEMPTS_8 = "LOGIN_ATTEMPTS_8";
    public static final String LOGIN_ATTEMPTS_9 = "LOGIN_ATTEMPTS_9";
    public static final String LOGIN_ATTEMPTS_10 = "LOGIN_ATTEMPTS_10";
    public static final String LOGIN_ATTEMPTS_23 = "LOGIN_ATTEMPTS_23";
    /**
     * These messages are fixed English text rather than string resources, so they do not follow
     * the app's language setting.
     */
    public static final String PERMENANT_BLOCKED_PIN = " Your PIN is permanently blocked.";
    public static final String UN_BLOCKED_PIN = "Your PIN is unblocked.";
    public static final String MIN_TWO_CHAR_PIN = "The PIN must have at least two characters.";
    public static final String WRONG_PIN_ENTERED = "Wrong PIN entered.";
    public static final String PLEASE_ENTER_YOUR_PIN = "Please enter your PIN.";
    public static final String PLEASE_SCAN_LOGGED_IN_QR = "Please scan the QR code of the logged-in session.";
    public static final String MOBILE_ID_TITLE = "Mobile ID";
    public static final String SIGN_IN = "Sign in";
    /**
     * Key names under which user data is stored.
     */
    public static final String USER_PROFILE = "USER_PROFILE";
    public static final String IND_UIN_HASH = "IND_UIN_HASH";
    public static final String VG_TERMINAL_PRIVATE_KEY = "VG_TERMINAL_PRIVATE_KEY";
    // The terminal QR prefixes; the setting paci.terminal.url chooses the one in use.
    public static final String TERMINAL_PRODUCTION_BASE_URL = "https://terminal/";
    public static final String TERMINAL_NON_PROD_BASE_URL = "https://terminal-test/";
    /**
     * Evaluated once, when the class loads. Only a property value exactly equal to the
     * non-production prefix selects it. Any other value, or an unset property (read as the empty
     * default), gives the production prefix, and later changes to the property have no effect.
     */
    public static final String TERMINAL_BASE_URL =
            System.getProperty("paci.terminal.url", "").equals(TERMINAL_NON_PROD_BASE_URL) ? TERMINAL_NON_PROD_BASE_URL
                    : TERMINAL_PRODUCTION_BASE_URL;

    /**
     * Starts false, like every unassigned boolean flag below.
     */
    public static boolean RENEWAL_PROCESS_NOTIFICATION_IS_LOGIN;
    /**
     * A boxed Boolean started at false, so its getter returns false rather than null unless a
     * caller assigns null.
     */
    public static Boolean isFromCheckForUpdates = false;
    public static boolean userHaveCredentialStore;
    public static boolean fromCardViewScreen;
    public static boolean fromCardViewAttachmentsClick;
    public static boolean isFromCardViewReFreshClick;
    public static boolean isFromAttachments;
    public static boolean isFromWallet;
    public static boolean isFromHistory;
    public static boolean isFromCardList;
    public static boolean isFromCard;
    public static boolean isFromAllAttachmentsCards;
    public static boolean isFromMyCardAttachments;
    /**
     * Starts at 0 and is changed only through its setter or by direct assignment.
     */
    public static int termsConditionsScreenCount;
    /**
     * Starts as an empty string, while the other String fields start as null.
     */
    public static String shareFileName = "";
    public static String serviceProviderURLScheme;
    public static String selectedAttachmentName;
    public static String transactionId;
    public static String otpCode;
    /**
     * One list created at class load; any screen that adds to it or clears it changes what every
     * other screen sees.
     */
    public static ArrayList<Attachments> attachmentsList = new ArrayList<>();
    public static Attachments selectedAttachments;
    public static Attachments selectedMainAttachments;
    public static CredentialStoreResponse selectedCredentialStoreResponse;
    public static CredentialProviders selectedCredentialProvider;
    public static CredentialUser selectedCredentialUser;

    /**
     * The private constructor keeps the class from being instantiated; everything is static.
     */
    private PaciConstants() {
    }

    /**
     * Returns the boxed field directly.
     */
    public static Boolean isFromCheckForUpdates() { return isFromCheckForUpdates; }

    public static void setUserHaveCredentialStore(boolean value) { userHaveCredentialStore = value; }

    public static void setFromCardViewScreen(boolean value) { fromCardViewScreen = value; }

    public static void setFromCardViewAttachmentsClick(boolean value) { fromCardViewAttachmentsClick = value; }

    public static void setTermsConditionsScreenCount(int value) { termsConditionsScreenCount = value; }

    public static void setShareFileName(String value) { shareFileName = value; }

    public static void setServiceProviderURLScheme(String value) { serviceProviderURLScheme = value; }

    public static void setSelectedAttachmentName(String value) { selectedAttachmentName = value; }

    public static void setSelectedMainAttachments(Attachments value) { selectedMainAttachments = value; }

    public static String getTransactionId() { return transactionId; }

    public static CredentialUser getSelectedCredentialUser() { return selectedCredentialUser; }
}
