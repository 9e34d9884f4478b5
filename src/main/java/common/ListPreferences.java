package common;

import java.util.ArrayList;

/** The lists kept in the encrypted preferences (helpers.ListStore) under the names CardListViewFragment uses. */
public final class ListPreferences {
    public static <T> ArrayList<T> getList(String key, Class<T> type) {
        return helpers.ListStore.getList(key, type);
    }

    public static void delete(String key) {
        helpers.ListStore.remove(key);
    }
}
