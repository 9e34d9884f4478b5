package o

/** A regular expression (kotlin.text.Regex) under the name its caller uses: replaces every match in input. */
class DefaultTypeMapper(pattern: String) {
    private val regex = Regex(pattern)

    fun MediaBrowserCompatCustomActionResultReceiver(input: CharSequence, replacement: String): String =
        regex.replace(input, replacement)
}
