/*
 * Saves and loads one translations string in preferences under the key "local_translations"
 * through PrefsHelper; saving returns PrefsHelper's boolean result.
 */
package com.mideria.i18n;

import android.content.Context;

import com.mideria.text.PrefsHelper;

public class LocalTranslations
{
    public static boolean saveTranslations(Context context, String translations)
    {
        return PrefsHelper.putString(context, "local_translations", translations);
    }
    public static String loadTranslations(Context context)
    {
        return PrefsHelper.getString(context, "local_translations");
    }
}
