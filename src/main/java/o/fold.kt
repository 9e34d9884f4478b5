package o

/** The headers of a response as its readers use them: names and values in turn, looked up by name. */
class fold(val namesAndValues: Array<String>) {
    fun write(name: String): String? = IconCompatParcelizer(namesAndValues, name)

    companion object {
        fun IconCompatParcelizer(namesAndValues: Array<String>, name: String): String? {
            for (i in namesAndValues.size - 2 downTo 0 step 2) {
                if (name.equals(namesAndValues[i], ignoreCase = true)) return namesAndValues[i + 1]
            }
            return null
        }
    }
}
