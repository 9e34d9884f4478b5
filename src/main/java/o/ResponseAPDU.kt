package o

/** Joins bytes into one string, each turned to text by transform (kotlin joinToString) under the name its caller uses. */
object ResponseAPDU {
    fun read(bytes: ByteArray, separator: CharSequence, transform: (Byte) -> CharSequence): String =
        bytes.joinToString(separator, transform = transform)
}
