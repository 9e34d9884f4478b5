package o

import kotlinx.coroutines.Dispatchers

/** The dispatcher the screens clear the credentials database on (kotlinx.coroutines.Dispatchers.IO). */
object longValue {
    fun read() = Dispatchers.IO
}
