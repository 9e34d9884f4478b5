/*
 * Stores objects in SharedPreferences as Gson JSON strings and reads them back as typed lists.
 * Every method goes through the static instance, whose prefs must be set first. Writes use apply,
 * so they are queued rather than written synchronously.
 */
package o;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PreferenceStore {

    public static PreferenceStore instance;

    public SharedPreferences prefs;

    public static void put(String KEY_NAME, Object obj) {

        if (instance == null)
            throw new NullPointerException("Call init() method in application class");

        try {
            Gson gson = new GsonBuilder().create();
            // A null object is stored as the JSON literal null; the key is not removed.
            String data = obj == null ?
                    gson.toJson(JsonNull.INSTANCE).toString() : gson.toJson(obj, obj.getClass()).toString();
            instance.prefs.edit().putString(KEY_NAME, data).apply();
        } catch (Exception e) {
            // Errors while serializing or writing are printed and dropped, and the caller gets no
            // signal.
            e.printStackTrace();
        }
    }

    public static <T> ArrayList<T> getList(String key, Class<?> clazz) {
        Gson gson = new Gson();
        String json = instance.prefs.getString(key, "");
        // A missing key defaults to an empty string, so absent or blank entries give an empty list
        // without parsing.
        if(json.trim().isEmpty()) {
            return new ArrayList<>();
        } else {
            // ListType carries the element class, so Gson builds elements of that class rather
            // than generic maps.
            ListType listType = new PreferenceStore.ListType(clazz);
            return gson.fromJson(new StringReader(json), listType);
        }
    }

    public static void remove(String key) {
        if (instance == null)
            throw new NullPointerException("Call init() method in application class");

        try {
            instance.prefs.edit().remove(key).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Describes ArrayList<elementType> for deserializing typed lists.
    static final class ListType implements ParameterizedType {
        private Type elementType;

        ListType(Type elementType) {
            this.elementType = elementType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }

        @Override
        public Type getOwnerType() {
            // ArrayList is a top-level class, so it has no owner type.
            return null;
        }
    }
}
