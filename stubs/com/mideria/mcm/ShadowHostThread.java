package com.mideria.mcm;

import android.content.Context;
import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the identity agent's native core behind HostThread (a Robolectric shadow that
 * tests name in {@code @Config(shadows = ...)}): server translations are those a workflow handed
 * over through setTranslations, default ones the app's string resource of the key's name, the
 * version the app's versionName.
 */
@Implements(HostThread.class)
public class ShadowHostThread {

    private static final Map<String, String> translations = new HashMap<>();

    @RealObject
    private HostThread realThread;

    public static void setTranslations(Map<String, String> serverTranslations) {
        translations.clear();
        translations.putAll(serverTranslations);
    }

    @Implementation
    protected static boolean isClientValid() {
        HostThreadWrapper wrapper = HostThreadWrapper.getInstance();
        return wrapper.getContext() != null && wrapper.getConfiguration().getServerAddress() != null;
    }

    @Implementation
    protected boolean hasTranslations() {
        return !translations.isEmpty();
    }

    @Implementation
    protected String getTranslation(String key) {
        String text = translations.get(key);
        return text != null ? text : getDefaultTranslation(key);
    }

    @Implementation
    protected String getDefaultTranslation(String key) {
        Context context = realThread.getContext();
        int id = key == null || key.isEmpty() ? 0 : context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    @Implementation
    protected String getVersion() {
        Context context = realThread.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
