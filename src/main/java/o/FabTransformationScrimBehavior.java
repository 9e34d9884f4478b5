/*
 * Holds a request-like record of version, ids, package name, account, scopes, extras and two
 * arrays of appearance items, and hands writing to ScrimBehaviorCreator.writeParcel. The
 * constructor normalises its input. Null scopes, extras and appearance arrays become shared empty
 * arrays or a new Bundle, so these fields are non-null right after construction. How the account
 * is taken depends on versionCode.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class FabTransformationScrimBehavior extends ParcelableBase {
    public static final Parcelable.Creator<FabTransformationScrimBehavior> CREATOR = new ScrimBehaviorCreator();

    final int versionCode;
    Account account;
    TextAppearanceItem[] appearances;
    Bundle extras;
    IBinder binder;
    final boolean enabled;
    com.google.android.gms.common.api.Scope[] scopes;
    final int priority;
    TextAppearanceItem[] extraAppearances;
    final int typeId;
    String packageName;
    final int sessionId;
    boolean flag;

    final private String tag;
    /**
     * Shared by every instance built with null arrays, so these must not be filled in place.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final TextAppearanceItem[] EMPTY_APPEARANCES = new TextAppearanceItem[0];

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ScrimBehaviorCreator.writeParcel(this, out, flags);
    }

    public final String getTag() {
        return this.tag;
    }

    FabTransformationScrimBehavior(int versionCode, int typeId, int sessionId, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, TextAppearanceItem[] appearances, TextAppearanceItem[] extraAppearances, boolean enabled, int priority, boolean flag, String tag) {
        Scope[] scopes2 = (scopes == null) ? EMPTY_SCOPES : scopes;
        Bundle bundle = (extras == null) ? new Bundle() : extras;
        TextAppearanceItem[] textAppearanceItemArray = (appearances == null) ? EMPTY_APPEARANCES : appearances;
        TextAppearanceItem[] textAppearanceItemArray2 = (extraAppearances == null) ? EMPTY_APPEARANCES : extraAppearances;
        this.versionCode = versionCode;
        this.typeId = typeId;
        this.sessionId = sessionId;
        // Matching names are replaced with the string literal itself, so the field then points at
        // the interned constant.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // With versionCode below 2 the account argument is ignored and the binder field stays
        // null. For example, versionCode 1 with a null binder leaves account null. From 2 on, both
        // binder and account are stored as given.
        if (versionCode < 2) {
            // Older versions pass the account through a binder instead of directly.
            Account account2;
            if (binder != null) {
                account2 = AccountAccessorBridge.asAccount(isDataCollectionDefaultEnabled.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver(binder));
            } else {
                account2 = null;
            }
            this.account = account2;
        } else {
            this.binder = binder;
            this.account = account;
        }
        this.scopes = scopes2;
        this.extras = bundle;
        this.appearances = textAppearanceItemArray;
        this.extraAppearances = textAppearanceItemArray2;
        this.enabled = enabled;
        this.priority = priority;
        this.flag = flag;
        this.tag = tag;
    }
}
