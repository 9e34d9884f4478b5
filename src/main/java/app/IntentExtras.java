/*
 * Turns an Intent's extras into a hint map keyed by HintType, looking each hint up under its enum
 * name.
 */
package app;

import android.content.Intent;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class IntentExtras {
    static {
        Pattern.compile(",");
    }

    public static Map<HintType,Object> fromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // A missing or empty bundle yields null rather than an empty map.
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        Map<HintType,Object> hints = new EnumMap<>(HintType.class);
        for (HintType hintType : HintType.values()) {
            // These three hint types are never read from extras.
            if ((hintType != HintType.CHARACTER_SET &&
                    hintType != HintType.NEED_RESULT_POINT_CALLBACK &&
                    hintType != HintType.POSSIBLE_FORMATS)) {
                String hintName = hintType.name();
                if (extras.containsKey(hintName)) {
                    // Void-typed hints are flags: the key's presence alone maps to TRUE, whatever
                    // value it holds.
                    if (hintType.getValueType().equals(Void.class)) {
                        hints.put(hintType, Boolean.TRUE);
                    } else {
                        Object hintData = extras.get(hintName);
                        // A value of the wrong type is skipped, so a hint stored under the right
                        // name but with another type is absent from the result.
                        if (hintType.getValueType().isInstance(hintData)) {
                            hints.put(hintType, hintData);
                        }
                    }
                }
            }
        }
        return hints;
    }
}
