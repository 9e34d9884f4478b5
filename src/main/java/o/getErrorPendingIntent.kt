package o

/** Reads a list kept in the encrypted preferences (helpers.ListStore) under the name its callers use. */
object getErrorPendingIntent {
    fun <T> MediaBrowserCompatCustomActionResultReceiver(key: String, type: Class<T>): ArrayList<T> = helpers.ListStore.getList(key, type)
}
