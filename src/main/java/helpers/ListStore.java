/*
 * getList reads the encrypted string under a key and parses it with Gson into an ArrayList of the
 * given element class; remove saves null under that key.
 */
package helpers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences;

/** Lists kept as JSON in the app's encrypted preferences, one key a list. */
public final class ListStore {
    public static <T> ArrayList<T> getList(String key, Class<T> type) {
        String json = PaciSharedPreferences.INSTANCE.getStringEncryptedSharedPreferences(key);
        // A missing entry yields an empty list rather than null, so a caller can iterate without a
        // check.
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    public static void remove(String key) {
        PaciSharedPreferences.INSTANCE.saveStringEncryptedSharedPreferences(key, null);
    }
}
