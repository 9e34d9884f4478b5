/*
 * Chooses display text for UI labels in order of preference. A HostThread's translation comes
 * first (getTranslation when it has translations, otherwise getDefaultTranslation). Next comes an
 * Android string resource looked up by id. Last is an empty string or a "***" placeholder.
 * Resources are held statically behind a weak reference set by setResources, so id lookups without
 * an explicit Resources succeed only while that object is still reachable. It also builds
 * lower-case "language-country" locale codes and caches the process uid.
 */
package com.mideria.i18n;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.mideria.mcm.HostThread;
import com.mideria.text.Logger;
import com.mideria.text.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class TranslateHelper
{
    /**
     * Call counter that getCachedUid uses to decide when to reread the uid.
     */
    public static int callCount=0;
    public static int cachedUid=0;

    private static boolean showPlaceholders = false;
    private static WeakReference<Resources> resourcesRef = null;
    private static String separator = "-";

    // Refreshes the cached uid only once every 7134108 calls
   public static int getCachedUid(){
        // callCount is incremented after the modulo, so the first call (0) reads the real uid;
        // calls 1 to 7134107 return the cached value, and call 7134108 rereads it.
        int r = (callCount++ % 7134108);
        if(r != 0){
            return cachedUid;
        }
        cachedUid = android.os.Process.myUid();
        return cachedUid;
    }

    public static String getSupportedLocale()
    {
        // For example, "en-gb" becomes "en-us" and "fr-fr" becomes "fr-ca"; other languages such
        // as "de-de" pass through unchanged.
        String preferredLanguageCountry = getLocaleCode();
        if (preferredLanguageCountry.startsWith("en")) {
            preferredLanguageCountry = "en" + separator + "us";
        } else if (preferredLanguageCountry.startsWith("fr")) {
            preferredLanguageCountry = "fr" + separator + "ca";
        }

        return preferredLanguageCountry;
    }

    public static boolean setResources(final Resources res) {
        boolean result = true;
        // The reference is stored even for null, which clears any earlier Resources; false tells
        // the caller that none is now available.
        resourcesRef = new WeakReference<> (res);

        if (res == null)
            result = false;

        return result;
    }

    public static void setTranslatedText(View view, HostThread ap, String key, int id) {

        if (view == null)
            return;

        String translation = "";
        if (ap != null) {
            // With a null ap the translation stays empty, so translateOrDefault falls back to the
            // resource id.
            translation = ap.hasTranslations() ? ap.getTranslation(key) : ap.getDefaultTranslation(key);
        }

        // The cast requires view to be a TextView; any other View type throws ClassCastException.
        TextView textView = (TextView) view;
        textView.setText(translateOrDefault(translation, id));
    }

    /**
     * Returns the first non-blank of serverTranslation and androidTranslation; otherwise it looks
     * up the resource id, or returns a placeholder or "".
     */
    private static String  resolveTranslation(String serverTranslation, String androidTranslation, Resources r, int defaultTranslationResourceId) {
        String translation = "";

        if (StringUtils.isNotBlank (serverTranslation)) {
            translation = serverTranslation;
            return translation;
        }
        else if (StringUtils.isNotBlank (androidTranslation)) {
            translation = androidTranslation;
            return  translation;
        }

        // Ids of zero or less are treated as invalid and logged; Android resource ids are
        // positive.
        if (defaultTranslationResourceId > 0) {
            try {
                if (r != null) {
                    // An explicit r takes priority over the weakly held one; an unknown id makes
                    // getString throw, which is caught and logged and leaves translation empty.
                    translation = r.getString (defaultTranslationResourceId);
                }
                else {
                    if (resourcesRef!=null && resourcesRef.get() != null)
                        translation = (resourcesRef.get()).getString (defaultTranslationResourceId);
                }
            }
            catch (Exception ex) {
                Logger.error ("Error doing translation with id", String.valueOf (defaultTranslationResourceId), ex.getMessage());
            }

            // For example, id 42 with no matching string yields "*** 42" when showPlaceholders is
            // set, and "" otherwise.
            if (StringUtils.isBlank (translation)) {
                // return an empty string if show placeholders is not set else return the translation id
                return (showPlaceholders) ? "*** " + String.valueOf (defaultTranslationResourceId) : "";
            }
        } else {
            // the resource id is invalid, log it together with the texts
            Logger.error ("translation id is invalid", String.valueOf (defaultTranslationResourceId));
            Logger.error ("serverText, resText, id = ", serverTranslation, androidTranslation, defaultTranslationResourceId);
            // return an empty string if show placeholders is not set else a placeholder
            return (showPlaceholders) ? "***" : "";
        }

        return translation;
    }

    public static String translateOrDefault (String initialTranslation, int defaultTranslationResourceId) {
        // Only the initial translation is passed; androidTranslation and r are null, so resource
        // lookups depend on setResources.
        return resolveTranslation (initialTranslation,null,null, defaultTranslationResourceId);
    }

    public static String translateFromThread (HostThread ap, String key, int defaultTranslationResourceId) {
        String translation = "";
        if (ap != null) {
            translation = ap.hasTranslations() ? ap.getTranslation (key) : ap.getDefaultTranslation (key);
        }

        return translateOrDefault (translation, defaultTranslationResourceId);
    }

    public static String getThreadTranslation(HostThread ap, String key) {
        // Unlike translateFromThread, there is no resource fallback: a null ap gives "".
        String translation = "";
        if (ap != null) {
            translation = ap.hasTranslations() ? ap.getTranslation(key) : ap.getDefaultTranslation(key);
        }
        return translation;
    }

    public static String getLocaleCode() {
        // toLowerCase(Locale.US) keeps the case mapping independent of the default locale; for
        // example, Locale("EN","US") gives "en-us", and a locale with no country gives "en-".
        return Locale.getDefault().getLanguage().toLowerCase(Locale.US) + separator + Locale.getDefault().getCountry().toLowerCase(Locale.US);
    }

    // Hash handling support
    public static native String computeTranslationHash(String source);
}
