/*
 * Holds remote input settings and turns them into a platform RemoteInput. Result key, label,
 * choices, free-form flag and extras are always copied. Allowed data types apply only on API 26
 * and later, and the edit-choices mode only on API 29 and later. On older releases those fields
 * are left out of the built input without error.
 */
package app;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputSpec {
    CharSequence[] choices;
    Set<String> allowedDataTypes;
    CharSequence label;
    String resultKey;
    boolean allowFreeFormInput;
    Bundle extras;
    int editChoicesBeforeSending;

    static class PlatformConverter {
        public static RemoteInput toPlatform(RemoteInputSpec spec) {
            android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(spec.resultKey).setLabel(spec.label).setChoices(spec.choices).setAllowFreeFormInput(spec.allowFreeFormInput).addExtras(spec.extras);
            if (Build.VERSION.SDK_INT >= 26) {
                Set<String> set = spec.allowedDataTypes;
                if (set != null) {
                    // Each listed type is marked as allowed (true). A null set adds none, and
                    // types that are not listed are not touched.
                    for (String dataType : set) {
                        Api26Impl.setAllowDataType(builder, dataType, true);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Impl.setEditChoicesBeforeSending(builder, spec.editChoicesBeforeSending);
            }
            return builder.build();
        }
    }

    /**
     * These wrappers hold the newer builder calls in separate classes. The converter calls them
     * only after its SDK checks pass.
     */
    static class Api29Impl {
        static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }

    static class Api26Impl {
        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }
}
