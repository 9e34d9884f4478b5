package common

import o.Native4
import o.getTypeMapper
import o.getWebStartLibraryPath

/**
 * A [getTypeMapper] that passes on the values of [mapper], skipping every value
 * whose key, computed by [converter], is judged equivalent by [predicate] to the
 * key of the last value passed on.
 */
internal class MappedConverter<T>(
    private val mapper: getTypeMapper<out T>,
    @JvmField val converter: Function1<in T, Any?>,
    @JvmField val predicate: Function2<Any?, Any?, Boolean>
) : getTypeMapper<T> {
    override suspend fun RemoteActionCompatParcelizer(
        writer: getWebStartLibraryPath<in T>
    ) {

        // Native4.IconCompatParcelizer marks that no key has been seen yet
        var last: Any? = Native4.IconCompatParcelizer
        return mapper.RemoteActionCompatParcelizer(object : getWebStartLibraryPath<T> {
            override suspend fun IconCompatParcelizer(value: T) {
                val converted = converter(value)
                // The first value always passes, since predicate is never called with the
                // sentinel.
                if (last != Native4.IconCompatParcelizer && predicate(last, converted)) return
                // Only passed-on values update last, so each key is compared with the last emitted
                // key, not the last seen.
                last = converted
                writer.IconCompatParcelizer(value)
            }
        })
    }
}
