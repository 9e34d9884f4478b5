/*
 * Holds typed references to the views of R.layout.fragment_card_list_view, created either by
 * inflate, which inflates the layout and hands its root to bind, or by calling bind on an existing
 * root. bind looks up each child id in a fixed order through getStrokeColor.write and, at the
 * first null result, throws NullPointerException whose message ends with that id's resource name.
 * getRoot, inflate and bind also advance the static counters stateIndex and stateSlot modulo 128,
 * and the parity of those counters picks between branches. The message prefix comes from
 * decodeChars, which calls methods fetched through MethodCache by reflection; decodeText supplies
 * method names and rethrow passes failures on unchecked.
 */
package kw.gov.paci.PACIMobileID.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import kw.gov.paci.PACIMobileID.R;
import kw.gov.paci.PACIMobileID.customviews.CustomTextView;

import o.IndexHolder;
import support.MethodCache;
import o.getStrokeColor;
import o.onStop;
import o.openOptionsMenu;
import o.setOrientation;

/**
 * Instances come only from bind, because the constructor is private. Each view field is final and
 * assigned once, so a binding never changes after it is built.
 */
public final class FragmentCardListViewBinding {
    /**
     * Source bytes for decodeText. With the size every shown caller asks for, decodeText returns
     * before it reads this array.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int BLOCK_SIZE;
    /**
     * sequenceIndex and sequenceStep are advanced only by decodeChars. Each update stores a sum of
     * non-negative values modulo 128, so after the first update they stay in 0..127.
     */
    private static int sequenceIndex;
    private static int sequenceStep;
    /**
     * stateIndex and stateSlot are advanced by getRoot, inflate and bind. They start at 0 and 1
     * and stay in 0..127, because each update is a non-negative sum taken modulo 128.
     */
    private static int stateIndex;
    private static int stateSlot;
    /**
     * Characters that decodeChars reads by position plus the loop index. The array is set in the
     * static block and read nowhere else.
     */
    private static char[] encodedChars;
    /**
     * Fixed value passed as the third argument to the reflected mixing call, once for each
     * character decodeChars produces.
     */
    private static long seedValue;

    /**
     * The root view handed to bind, cast to setOrientation. It is kept private and exposed through
     * getRoot.
     */
    private final setOrientation rootView;

    /**
     * Each public field below holds the child found under the matching R.id in bind. Fields typed
     * setOrientation, onStop, openOptionsMenu, RecyclerView, ImageView, LinearLayout or
     * CustomTextView are cast to that type, so the layout must use a matching view class for each
     * id, or bind throws ClassCastException.
     */
    public final setOrientation constraintParentWallet;

    public final setOrientation constraintParentWalletCardview;

    /**
     * Filled from R.id.credential_type_desc; the id spelling differs from the field name.
     */
    public final CustomTextView credentialTypeDesc;

    public final onStop imgBack;

    public final ImageView imgBackCard;

    public final ImageView imgFrontCard;

    /**
     * Filled from R.id.img_icon_credential; the id spelling differs from the field name.
     */
    public final ImageView imgIconCredential;

    /**
     * Filled from R.id.imgPACI; the id uses different capitals from the field.
     */
    public final ImageView imgPaci;

    /**
     * Filled from R.id.imgPACICard; the id uses different capitals from the field.
     */
    public final ImageView imgPaciCard;

    public final openOptionsMenu imgRotate;

    public final ImageView imgStatus;

    public final ImageView imgStatusCard;

    /**
     * Stored as a plain View with no cast, so any view class under R.id.line is accepted.
     * lnrBottomViewLine and lnrParentCardLine are handled the same way.
     */
    public final View line;

    public final LinearLayout lnrAttachment;

    public final LinearLayout lnrAttachmentCard;

    public final LinearLayout lnrBottomView;

    public final View lnrBottomViewLine;

    public final setOrientation lnrParent;

    public final setOrientation lnrParentCard;

    public final View lnrParentCardLine;

    public final LinearLayout lnrShare;

    public final LinearLayout lnrShareCard;

    public final LinearLayout lnrStatus;

    public final CustomTextView noNewCredentials;

    public final RecyclerView recyclerViewCredentials;

    public final CustomTextView textName;

    public final CustomTextView txtArabicIssue;

    public final CustomTextView txtCivil;

    public final ImageView txtDocument;

    public final ImageView txtDocumentCard;

    public final CustomTextView txtEnglishIssue;

    public final CustomTextView txtExpiryDate;

    public final CustomTextView txtExpiryDateDesc;

    public final CustomTextView txtIssueDate;

    public final CustomTextView txtIssueDateDesc;

    /**
     * Filled from R.id.txtQRCode and declared as ImageView; txtQrcodeCard comes from
     * R.id.txtQRCodeCard in the same way.
     */
    public final ImageView txtQrcode;

    public final ImageView txtQrcodeCard;

    public final LinearLayout txtRefresh;

    public final LinearLayout txtRefreshCard;

    public final ImageView txtShare;

    public final ImageView txtShareCard;

    public final CustomTextView txtStatus;

    public final CustomTextView txtStatusCard;

    public final CustomTextView txtTitleCredentialType;

    public final CustomTextView txtTitleCredentialTypeCard;

    public final CustomTextView txtTitleIssuerName;

    public final CustomTextView txtTitleIssuerNameCard;

    public final CustomTextView txtTypeName;

    public final CustomTextView walletNote;

    /**
     * Stores each reference as given and checks nothing. bind calls this only after every lookup
     * has returned non-null, and that check is what makes the fields non-null.
     */
    private FragmentCardListViewBinding(setOrientation rootView,
                                        setOrientation constraintParentWallet,
                                        setOrientation constraintParentWalletCardview,
                                        CustomTextView credentialTypeDesc, onStop imgBack,
                                        ImageView imgBackCard, ImageView imgFrontCard,
                                        ImageView imgIconCredential, ImageView imgPaci,
                                        ImageView imgPaciCard, openOptionsMenu imgRotate,
                                        ImageView imgStatus, ImageView imgStatusCard, View line,
                                        LinearLayout lnrAttachment, LinearLayout lnrAttachmentCard,
                                        LinearLayout lnrBottomView, View lnrBottomViewLine,
                                        setOrientation lnrParent, setOrientation lnrParentCard,
                                        View lnrParentCardLine, LinearLayout lnrShare,
                                        LinearLayout lnrShareCard, LinearLayout lnrStatus,
                                        CustomTextView noNewCredentials,
                                        RecyclerView recyclerViewCredentials,
                                        CustomTextView textName, CustomTextView txtArabicIssue,
                                        CustomTextView txtCivil, ImageView txtDocument,
                                        ImageView txtDocumentCard, CustomTextView txtEnglishIssue,
                                        CustomTextView txtExpiryDate,
                                        CustomTextView txtExpiryDateDesc,
                                        CustomTextView txtIssueDate,
                                        CustomTextView txtIssueDateDesc, ImageView txtQrcode,
                                        ImageView txtQrcodeCard, LinearLayout txtRefresh,
                                        LinearLayout txtRefreshCard, ImageView txtShare,
                                        ImageView txtShareCard, CustomTextView txtStatus,
                                        CustomTextView txtStatusCard,
                                        CustomTextView txtTitleCredentialType,
                                        CustomTextView txtTitleCredentialTypeCard,
                                        CustomTextView txtTitleIssuerName,
                                        CustomTextView txtTitleIssuerNameCard,
                                        CustomTextView txtTypeName, CustomTextView walletNote) {
        this.rootView = rootView;
        this.constraintParentWallet = constraintParentWallet;
        this.constraintParentWalletCardview = constraintParentWalletCardview;
        this.credentialTypeDesc = credentialTypeDesc;
        this.imgBack = imgBack;
        this.imgBackCard = imgBackCard;
        this.imgFrontCard = imgFrontCard;
        this.imgIconCredential = imgIconCredential;
        this.imgPaci = imgPaci;
        this.imgPaciCard = imgPaciCard;
        this.imgRotate = imgRotate;
        this.imgStatus = imgStatus;
        this.imgStatusCard = imgStatusCard;
        this.line = line;
        this.lnrAttachment = lnrAttachment;
        this.lnrAttachmentCard = lnrAttachmentCard;
        this.lnrBottomView = lnrBottomView;
        this.lnrBottomViewLine = lnrBottomViewLine;
        this.lnrParent = lnrParent;
        this.lnrParentCard = lnrParentCard;
        this.lnrParentCardLine = lnrParentCardLine;
        this.lnrShare = lnrShare;
        this.lnrShareCard = lnrShareCard;
        this.lnrStatus = lnrStatus;
        this.noNewCredentials = noNewCredentials;
        this.recyclerViewCredentials = recyclerViewCredentials;
        this.textName = textName;
        this.txtArabicIssue = txtArabicIssue;
        this.txtCivil = txtCivil;
        this.txtDocument = txtDocument;
        this.txtDocumentCard = txtDocumentCard;
        this.txtEnglishIssue = txtEnglishIssue;
        this.txtExpiryDate = txtExpiryDate;
        this.txtExpiryDateDesc = txtExpiryDateDesc;
        this.txtIssueDate = txtIssueDate;
        this.txtIssueDateDesc = txtIssueDateDesc;
        this.txtQrcode = txtQrcode;
        this.txtQrcodeCard = txtQrcodeCard;
        this.txtRefresh = txtRefresh;
        this.txtRefreshCard = txtRefreshCard;
        this.txtShare = txtShare;
        this.txtShareCard = txtShareCard;
        this.txtStatus = txtStatus;
        this.txtStatusCard = txtStatusCard;
        this.txtTitleCredentialType = txtTitleCredentialType;
        this.txtTitleCredentialTypeCard = txtTitleCredentialTypeCard;
        this.txtTitleIssuerName = txtTitleIssuerName;
        this.txtTitleIssuerNameCard = txtTitleIssuerNameCard;
        this.txtTypeName = txtTypeName;
        this.walletNote = walletNote;
    }

    /**
     * Returns the stored root without further checks. Along the way it moves stateSlot to
     * (stateIndex + 123) % 128 and then stateIndex to (stateSlot + 111) % 128. From stateIndex 0
     * this gives stateSlot 123, and then stateIndex 234 % 128 = 106.
     */
    public final setOrientation getRoot() {
        int i = 2 % 2;
        int week = stateIndex + 123;
        int slot = stateSlot = week % 128;
        int parity = week % 2;
        setOrientation rootView = this.rootView;
        int week2 = slot + 111;
        stateIndex = week2 % 128;
        int parity2 = week2 % 2;
        return rootView;
    }

    /**
     * Inflates the layout and returns the binding that bind builds from the resulting view. Which
     * call to inflater.inflate runs depends on the parity of stateIndex + 89, not on
     * attachToParent.
     */
    public static FragmentCardListViewBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        // Example: when stateIndex is 0, week is 89, which is odd, so the non-attaching branch
        // runs. When stateIndex is 1, week is 90 and the attaching branch runs.
        int week = stateIndex + 89;
        stateSlot = week % 128;
        View root;
        if (week % 2 == 0) {
            // Passing true makes LayoutInflater add the inflated tree to parent and return parent
            // itself. In this branch root is therefore parent, and parent is what bind searches
            // and casts.
            root = inflater.inflate(R.layout.fragment_card_list_view, parent, true);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            // Inflating with false only uses parent for layout parameters, so on this path
            // attachToParent alone decides whether parent.addView runs.
            root = inflater.inflate(R.layout.fragment_card_list_view, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        // Runs only when attachToParent is true, so parent must be non-null then. A null parent
        // here raises NullPointerException before bind is reached.
        parent.addView(root);
        // The counter update runs only on the attaching path; paths that return early at the
        // !attachToParent checks skip it.
        int week2 = stateSlot + 107;
        stateIndex = week2 % 128;
        int parity = week2 % 2;
        // bind gets the same root that was added, so the returned binding refers to views that are
        // now children of parent.
        return bind(root);
    }

    /**
     * Finds each required child under rootView and returns a binding only if every one is found.
     * The first lookup that yields null ends the labelled block, and the code after it turns the
     * stored id into the error.
     */
    public static FragmentCardListViewBinding bind(View rootView) {
        int i = 2 % 2;
        // id is set before each lookup, so after a break it still holds the id that failed. When
        // several views are missing, the lookup order decides which one is reported.
        int id;
        int step;
        int parity;
        missingId:
        {
            id = R.id.constraintParentWallet;
            // The result is null-checked and then cast. A null result counts as a missing view,
            // while a present view of the wrong class fails the cast with ClassCastException
            // instead of reaching the error below.
            setOrientation constraintParentWallet = (setOrientation) getStrokeColor.write(rootView, R.id.constraintParentWallet);
            if (constraintParentWallet == null) {
                break missingId;
            }
            // Counter steps between lookups do not change which view is read; they only feed the
            // parity checks that follow.
            step = stateSlot + 17;
            stateIndex = step % 128;
            parity = step % 2;

            // Every lookup from here on follows the same pattern: record the id, look it up, cast
            // it, and leave the block on null.
            id = R.id.constraintParentWalletCardview;
            setOrientation constraintParentWalletCardview = (setOrientation) getStrokeColor.write(rootView, R.id.constraintParentWalletCardview);
            if (constraintParentWalletCardview == null) {
                break missingId;
            }

            id = R.id.credential_type_desc;
            CustomTextView credentialTypeDesc = (CustomTextView) getStrokeColor.write(rootView, R.id.credential_type_desc);
            if (credentialTypeDesc == null) {
                break missingId;
            }

            id = R.id.imgBack;
            onStop imgBack = (onStop) getStrokeColor.write(rootView, R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgBackCard;
            ImageView imgBackCard = (ImageView) getStrokeColor.write(rootView, R.id.imgBackCard);
            if (imgBackCard == null) {
                break missingId;
            }
            step = stateIndex + 117;
            stateSlot = step % 128;
            parity = step % 2;

            id = R.id.imgFrontCard;
            ImageView imgFrontCard = (ImageView) getStrokeColor.write(rootView, R.id.imgFrontCard);
            if (imgFrontCard == null) {
                break missingId;
            }

            id = R.id.img_icon_credential;
            ImageView imgIconCredential = (ImageView) getStrokeColor.write(rootView, R.id.img_icon_credential);
            if (imgIconCredential == null) {
                break missingId;
            }
            step = stateIndex + 23;
            stateSlot = step % 128;
            parity = step % 2;

            id = R.id.imgPACI;
            if (parity == 0) {
                getStrokeColor.write(rootView, R.id.imgPACI);
                throw null;
            }
            ImageView imgPaci = (ImageView) getStrokeColor.write(rootView, R.id.imgPACI);
            if (imgPaci == null) {
                break missingId;
            }

            id = R.id.imgPACICard;
            ImageView imgPaciCard = (ImageView) getStrokeColor.write(rootView, R.id.imgPACICard);
            if (imgPaciCard == null) {
                break missingId;
            }
            step = stateIndex + 123;
            stateSlot = step % 128;
            parity = step % 2;

            id = R.id.imgRotate;
            openOptionsMenu imgRotate = (openOptionsMenu) getStrokeColor.write(rootView, R.id.imgRotate);
            if (imgRotate == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView imgStatus = (ImageView) getStrokeColor.write(rootView, R.id.imgStatus);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.imgStatusCard;
            ImageView imgStatusCard = (ImageView) getStrokeColor.write(rootView, R.id.imgStatusCard);
            if (imgStatusCard == null) {
                break missingId;
            }
            step = stateIndex + 103;
            stateSlot = step % 128;
            parity = step % 2;

            id = R.id.line;
            if (parity == 0) {
                getStrokeColor.write(rootView, R.id.line);
                ((Object) null).hashCode();
                throw null;
            }
            // No cast is applied, so whatever view carries R.id.line is stored as it is.
            View line = getStrokeColor.write(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.lnrAttachment;
            LinearLayout lnrAttachment = (LinearLayout) getStrokeColor.write(rootView, R.id.lnrAttachment);
            if (lnrAttachment == null) {
                break missingId;
            }

            id = R.id.lnrAttachmentCard;
            LinearLayout lnrAttachmentCard = (LinearLayout) getStrokeColor.write(rootView, R.id.lnrAttachmentCard);
            if (lnrAttachmentCard == null) {
                break missingId;
            }

            id = R.id.lnrBottomView;
            LinearLayout lnrBottomView = (LinearLayout) getStrokeColor.write(rootView, R.id.lnrBottomView);
            if (lnrBottomView == null) {
                break missingId;
            }

            id = R.id.lnrBottomViewLine;
            View lnrBottomViewLine = getStrokeColor.write(rootView, R.id.lnrBottomViewLine);
            if (lnrBottomViewLine == null) {
                break missingId;
            }

            id = R.id.lnrParent;
            setOrientation lnrParent = (setOrientation) getStrokeColor.write(rootView, R.id.lnrParent);
            if (lnrParent == null) {
                break missingId;
            }

            id = R.id.lnrParentCard;
            setOrientation lnrParentCard = (setOrientation) getStrokeColor.write(rootView, R.id.lnrParentCard);
            if (lnrParentCard == null) {
                break missingId;
            }
            step = stateIndex + 25;
            stateSlot = step % 128;
            parity = step % 2;

            id = R.id.lnrParentCardLine;
            View lnrParentCardLine = getStrokeColor.write(rootView, R.id.lnrParentCardLine);
            if (lnrParentCardLine == null) {
                break missingId;
            }
            step = stateIndex + 73;
            stateSlot = step % 128;
            parity = step % 2;

            id = R.id.lnrShare;
            if (parity == 0) {
                getStrokeColor.write(rootView, R.id.lnrShare);
                ((Object) null).hashCode();
                throw null;
            }
            LinearLayout lnrShare = (LinearLayout) getStrokeColor.write(rootView, R.id.lnrShare);
            if (lnrShare == null) {
                break missingId;
            }

            id = R.id.lnrShareCard;
            LinearLayout lnrShareCard = (LinearLayout) getStrokeColor.write(rootView, R.id.lnrShareCard);
            if (lnrShareCard == null) {
                break missingId;
            }

            id = R.id.lnrStatus;
            LinearLayout lnrStatus = (LinearLayout) getStrokeColor.write(rootView, R.id.lnrStatus);
            if (lnrStatus == null) {
                break missingId;
            }

            id = R.id.noNewCredentials;
            CustomTextView noNewCredentials = (CustomTextView) getStrokeColor.write(rootView, R.id.noNewCredentials);
            if (noNewCredentials == null) {
                break missingId;
            }

            id = R.id.recyclerViewCredentials;
            // The view under this id must be an androidx RecyclerView; a plain ListView or a
            // framework class would fail the cast.
            RecyclerView recyclerViewCredentials = (RecyclerView) getStrokeColor.write(rootView, R.id.recyclerViewCredentials);
            if (recyclerViewCredentials == null) {
                break missingId;
            }

            id = R.id.textName;
            CustomTextView textName = (CustomTextView) getStrokeColor.write(rootView, R.id.textName);
            if (textName == null) {
                break missingId;
            }

            id = R.id.txtArabicIssue;
            CustomTextView txtArabicIssue = (CustomTextView) getStrokeColor.write(rootView, R.id.txtArabicIssue);
            if (txtArabicIssue == null) {
                break missingId;
            }

            id = R.id.txtCivil;
            CustomTextView txtCivil = (CustomTextView) getStrokeColor.write(rootView, R.id.txtCivil);
            if (txtCivil == null) {
                break missingId;
            }

            id = R.id.txtDocument;
            ImageView txtDocument = (ImageView) getStrokeColor.write(rootView, R.id.txtDocument);
            if (txtDocument == null) {
                break missingId;
            }

            id = R.id.txtDocumentCard;
            ImageView txtDocumentCard = (ImageView) getStrokeColor.write(rootView, R.id.txtDocumentCard);
            if (txtDocumentCard == null) {
                break missingId;
            }

            id = R.id.txtEnglishIssue;
            CustomTextView txtEnglishIssue = (CustomTextView) getStrokeColor.write(rootView, R.id.txtEnglishIssue);
            if (txtEnglishIssue == null) {
                break missingId;
            }

            id = R.id.txtExpiryDate;
            CustomTextView txtExpiryDate = (CustomTextView) getStrokeColor.write(rootView, R.id.txtExpiryDate);
            if (txtExpiryDate == null) {
                break missingId;
            }

            id = R.id.txtExpiryDateDesc;
            CustomTextView txtExpiryDateDesc = (CustomTextView) getStrokeColor.write(rootView, R.id.txtExpiryDateDesc);
            if (txtExpiryDateDesc == null) {
                break missingId;
            }
            // This step updates stateIndex from stateSlot, which reverses the direction of the
            // earlier steps. Later steps read whichever counter was written last.
            step = stateSlot + 79;
            stateIndex = step % 128;
            parity = step % 2;

            id = R.id.txtIssueDate;
            if (parity != 0) {
                getStrokeColor.write(rootView, R.id.txtIssueDate);
                throw null;
            }
            CustomTextView txtIssueDate = (CustomTextView) getStrokeColor.write(rootView, R.id.txtIssueDate);
            if (txtIssueDate == null) {
                break missingId;
            }

            id = R.id.txtIssueDateDesc;
            CustomTextView txtIssueDateDesc = (CustomTextView) getStrokeColor.write(rootView, R.id.txtIssueDateDesc);
            if (txtIssueDateDesc == null) {
                break missingId;
            }

            id = R.id.txtQRCode;
            // The id constant is spelled txtQRCode even though the field is txtQrcode; keep both
            // names in step when renaming.
            ImageView txtQrcode = (ImageView) getStrokeColor.write(rootView, R.id.txtQRCode);
            if (txtQrcode == null) {
                break missingId;
            }

            id = R.id.txtQRCodeCard;
            ImageView txtQrcodeCard = (ImageView) getStrokeColor.write(rootView, R.id.txtQRCodeCard);
            if (txtQrcodeCard == null) {
                break missingId;
            }

            id = R.id.txtRefresh;
            LinearLayout txtRefresh = (LinearLayout) getStrokeColor.write(rootView, R.id.txtRefresh);
            if (txtRefresh == null) {
                break missingId;
            }

            id = R.id.txtRefreshCard;
            LinearLayout txtRefreshCard = (LinearLayout) getStrokeColor.write(rootView, R.id.txtRefreshCard);
            if (txtRefreshCard == null) {
                break missingId;
            }
            step = stateSlot + 39;
            stateIndex = step % 128;
            parity = step % 2;

            id = R.id.txtShare;
            ImageView txtShare = (ImageView) getStrokeColor.write(rootView, R.id.txtShare);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txtShareCard;
            ImageView txtShareCard = (ImageView) getStrokeColor.write(rootView, R.id.txtShareCard);
            if (txtShareCard == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            CustomTextView txtStatus = (CustomTextView) getStrokeColor.write(rootView, R.id.txtStatus);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtStatusCard;
            CustomTextView txtStatusCard = (CustomTextView) getStrokeColor.write(rootView, R.id.txtStatusCard);
            if (txtStatusCard == null) {
                break missingId;
            }

            id = R.id.txtTitleCredentialType;
            CustomTextView txtTitleCredentialType = (CustomTextView) getStrokeColor.write(rootView, R.id.txtTitleCredentialType);
            if (txtTitleCredentialType == null) {
                break missingId;
            }
            step = stateIndex + 75;
            stateSlot = step % 128;

            id = R.id.txtTitleCredentialTypeCard;
            CustomTextView txtTitleCredentialTypeCard;
            if (step % 2 == 0) {
                txtTitleCredentialTypeCard = (CustomTextView) getStrokeColor.write(rootView, R.id.txtTitleCredentialTypeCard);
                int quotient = 9 / 0;
                if (txtTitleCredentialTypeCard == null) {
                    break missingId;
                }
            } else {
                txtTitleCredentialTypeCard = (CustomTextView) getStrokeColor.write(rootView, R.id.txtTitleCredentialTypeCard);
                if (txtTitleCredentialTypeCard == null) {
                    break missingId;
                }
            }

            id = R.id.txtTitleIssuerName;
            CustomTextView txtTitleIssuerName = (CustomTextView) getStrokeColor.write(rootView, R.id.txtTitleIssuerName);
            if (txtTitleIssuerName == null) {
                break missingId;
            }

            id = R.id.txtTitleIssuerNameCard;
            CustomTextView txtTitleIssuerNameCard = (CustomTextView) getStrokeColor.write(rootView, R.id.txtTitleIssuerNameCard);
            if (txtTitleIssuerNameCard == null) {
                break missingId;
            }

            id = R.id.txtTypeName;
            CustomTextView txtTypeName = (CustomTextView) getStrokeColor.write(rootView, R.id.txtTypeName);
            if (txtTypeName == null) {
                break missingId;
            }

            id = R.id.walletNote;
            CustomTextView walletNote = (CustomTextView) getStrokeColor.write(rootView, R.id.walletNote);
            if (walletNote == null) {
                break missingId;
            }

            // rootView itself is cast only here, after all children have been found, so a root of
            // the wrong class is reported as ClassCastException rather than as a missing id.
            return new FragmentCardListViewBinding((setOrientation) rootView, constraintParentWallet,
                    constraintParentWalletCardview, credentialTypeDesc, imgBack, imgBackCard, imgFrontCard,
                    imgIconCredential, imgPaci, imgPaciCard, imgRotate, imgStatus, imgStatusCard, line,
                    lnrAttachment, lnrAttachmentCard, lnrBottomView, lnrBottomViewLine, lnrParent, lnrParentCard,
                    lnrParentCardLine, lnrShare, lnrShareCard, lnrStatus, noNewCredentials, recyclerViewCredentials,
                    textName, txtArabicIssue, txtCivil, txtDocument, txtDocumentCard, txtEnglishIssue,
                    txtExpiryDate, txtExpiryDateDesc, txtIssueDate, txtIssueDateDesc, txtQrcode, txtQrcodeCard,
                    txtRefresh, txtRefreshCard, txtShare, txtShareCard, txtStatus, txtStatusCard,
                    txtTitleCredentialType, txtTitleCredentialTypeCard, txtTitleIssuerName, txtTitleIssuerNameCard,
                    txtTypeName, walletNote);
        }
        // Reached only through a break, with id holding the failing lookup. getResourceName
        // returns the full package:type/entry name, which becomes the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        // position, length and key for decodeChars are computed from ViewConfiguration at runtime.
        // A shift right by 16 yields 0 for any value under 65536, and a shift by 8 yields 0 for
        // any value under 256.
        int position = ViewConfiguration.getEdgeSlop() >> 16;
        int length = 31 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // key is the sign of scrollFriction minus 1: a positive friction gives 0, zero gives
        // 0xFFFF as a char, and a negative friction gives 0xFFFE.
        char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] decoded = new Object[1];
        decodeChars(position, length, key, decoded);
        // The decoded prefix is interned and joined directly to the resource name; if decodeChars
        // fails, its throwable propagates instead of this NullPointerException.
        throw new NullPointerException(
                ((String) decoded[0]).intern().concat(missingId)
        );
    }

    static {
        // These starting values fix the first branch choices. For example, the first call to
        // inflate sees stateIndex 0, computes week 89, and takes the non-attaching branch.
        BLOCK_SIZE = 111;
        sequenceIndex = 0;
        sequenceStep = 1;
        stateIndex = 0;
        stateSlot = 1;
        encodedChars = new char[]{};
        // The same seed is used for every character of every decoding.
        seedValue = 2972397786297016616L;
    }

    // Decodes length characters of encodedChars into result[0]; helper methods are resolved via reflection.
    private static void decodeChars(int position, int length, char key, Object[] result) {
        // Works in two passes over helperIndex.index. The first pass stores one long per character
        // in keyHolder, and the second narrows those longs to chars. Each pass advances only
        // through a reflected call that receives helperIndex, so the loops end only if that call
        // raises index toward length.
        try {
            int i = 2 % 2;
            // The same holder is passed twice to the advance method, which is how the reflected
            // code reaches the loop index shared by both passes.
            IndexHolder helperIndex = new IndexHolder();
            // One slot per output character. A negative length throws NegativeArraySizeException
            // here, before any reflection runs.
            long[] keyHolder = new long[length];
            helperIndex.index = 0;
            Throwable failure;
            while (true) {
                // The first pass ends when the index reaches length. With length 0 this is true at
                // once, and the result is a zero-length string without any reflective call.
                if (helperIndex.index >= length) {
                    char[] tempArray = new char[length];
                    // The index is reset so that the second pass walks keyHolder from slot 0
                    // again.
                    helperIndex.index = 0;
                    int week2 = sequenceStep + 61;
                    sequenceIndex = week2 % 128;
                    int parity2 = week2 % 2;
                    while (true) {
                        // The second pass ends when every slot has been narrowed; the string is
                        // built from the char array in index order.
                        if (helperIndex.index >= length) {
                            result[0] = new String(tempArray);
                            return;
                        }
                        int week3 = sequenceIndex + 95;
                        sequenceStep = week3 % 128;
                        int parity3 = week3 % 2;
                        // The narrowing cast keeps only the low 16 bits of each stored long.
                        tempArray[helperIndex.index] = (char) (int) keyHolder[helperIndex.index];
                        try {
                            Object[] args = {helperIndex, helperIndex};
                            // The single-argument read is tried first. When it gives null, the
                            // seven-argument overload resolves the method from computed numbers, a
                            // name from decodeText and the parameter types the invoke call must
                            // match.
                            Object method = MethodCache.read(-277636701);
                            if (method == null) {
                                int base = View.MeasureSpec.makeMeasureSpec(0, 0) + 264;
                                int size = TextUtils.getTrimmedLength("") + 14;
                                char flag = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.read(base, size, flag, -2006930031, false,
                                        decodeText(zero, one, (byte) (one - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure in the advance call is recorded and ends the second
                            // pass, leading to the unwrapping code below.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Each character step updates sequenceIndex from sequenceStep, and the parity of
                // week picks which of the two index formulas reads encodedChars.
                int week = sequenceStep + 101;
                sequenceIndex = week % 128;
                if (week % 2 != 0) {
                    int current = helperIndex.index;
                    char encoded = encodedChars[position % current];
                    long longKey;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.read(648081927);
                        if (method == null) {
                            int base = 414 - TextUtils.indexOf("", "");
                            int size = KeyEvent.getDeadChar(0, 0) + 17;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char flag = (char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = MethodCache.read(base, size, flag, 1102300725, false,
                                    decodeText(zero, same, (byte) same), new Class[]{int.class});
                        }
                        // The reflected method must return a Long. A different return type fails
                        // the cast inside the try, so it is recorded as a failure like any other.
                        longKey = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long currentIndex = current;
                    long seed = seedValue;
                    long mixed;
                    try {
                        // Argument order matters to the reflected method: the per-character long,
                        // the index as a long, seedValue, and key widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = currentIndex;
                        args[0] = longKey;
                        Object method = MethodCache.read(16836517);
                        if (method == null) {
                            method = MethodCache.read(173 - KeyEvent.getDeadChar(0, 0),
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 12818), 1712575383, false,
                                    "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Each result is stored at the current index before the advance call, so every
                    // slot below length is written once during the first pass.
                    keyHolder[current] = mixed;
                    try {
                        Object[] args = {helperIndex, helperIndex};
                        Object method = MethodCache.read(-277636701);
                        if (method == null) {
                            int base = 264 - TextUtils.getCapsMode("", 0, 0);
                            int size = 14 - TextUtils.indexOf("", "", 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char flag = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = MethodCache.read(base, size, flag, -2006930031, false,
                                    decodeText(zero, one, (byte) (one - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful advance, control returns to the top of the first
                        // pass. The break further down is reached only after a caught failure.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // In this branch the characters come from a contiguous run of encodedChars
                    // starting at position, one per index.
                    int current = helperIndex.index;
                    // position + current must be less than encodedChars.length, or
                    // ArrayIndexOutOfBoundsException is thrown outside the inner try blocks.
                    char encoded = encodedChars[position + current];
                    long longKey;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.read(648081927);
                        if (method == null) {
                            int base = Color.blue(0) + 414;
                            int size = View.resolveSize(0, 0) + 17;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char flag = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            method = MethodCache.read(base, size, flag, 1102300725, false,
                                    decodeText(zero, same, (byte) same), new Class[]{int.class});
                        }
                        longKey = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long currentIndex = current;
                    long seed = seedValue;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = currentIndex;
                        args[0] = longKey;
                        Object method = MethodCache.read(16836517);
                        if (method == null) {
                            int base = 173 - ExpandableListView.getPackedPositionType(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.read(base, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12818), 1712575383,
                                    false, "", new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The same store-then-advance order as the other branch, so the two branches
                    // differ only in how they compute the source index.
                    keyHolder[current] = mixed;
                    try {
                        Object[] args = {helperIndex, helperIndex};
                        Object method = MethodCache.read(-277636701);
                        if (method == null) {
                            int base = 264 - (KeyEvent.getMaxKeyCode() >> 16);
                            int size = 13 - TextUtils.indexOf("", '0', 0);
                            char flag = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = MethodCache.read(base, size, flag, -2006930031, false,
                                    decodeText(zero, one, (byte) (one - 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions raised by the invoked method in
            // InvocationTargetException. Rethrowing the cause surfaces the original error, and the
            // failure itself is rethrown when there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // This catch also receives the throws just above, so every failure leaves decodeChars
            // through rethrow, unchecked and unchanged.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from EMPTY_BYTES, used as a method name for the reflective lookups.
    private static String decodeText(byte lengthFactor, int valueFactor, short offsetFactor) {
        // size is lengthFactor * 3 + 1. Every shown caller passes 0 for lengthFactor, so size is 1
        // and the loop writes only the starting value before returning.
        int offset = 4 - offsetFactor * 3;
        int value = 122 - valueFactor * 53;
        int size = lengthFactor * 3 + 1;
        byte[] source = EMPTY_BYTES;
        byte[] out = new byte[size];
        int pos;
        if (source == null) {
            int previous = offset;
            offset++;
            value = previous + -size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The first byte is the starting value itself. Later bytes each subtract the next
            // source byte from the running value.
            out[pos] = (byte) value;
            if (next == size) {
                // The two-argument String constructor builds each char with a high byte of 0 and
                // the low eight bits of the byte.
                return new String(out, 0);
            }
            // Reached only when size is above 1. Reading from offset upward requires source to
            // hold at least offset + size - 1 bytes.
            byte delta = source[offset];
            offset++;
            value += -delta;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T a no-op, so the original throwable is thrown unchanged,
        // even a checked one. The RuntimeException return type is never produced; it only lets
        // callers write throw rethrow(x) to end a path.
        throw (T) thrown;
    }
}
