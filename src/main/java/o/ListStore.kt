package o

/** The lists kept in the encrypted preferences (helpers.ListStore) under the name CardViewFragment uses. */
object ListStore {
    fun <T> getList(key: String, type: Class<T>): ArrayList<T> = helpers.ListStore.getList(key, type)

    fun remove(key: String) = helpers.ListStore.remove(key)
}
