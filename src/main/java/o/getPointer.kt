package o

import java.nio.charset.Charset

/** The charset the screens decode bytes with (kotlin.text.Charsets.UTF_8) under the name they use. */
object getPointer {
    @JvmField
    val read: Charset = Charsets.UTF_8
}
