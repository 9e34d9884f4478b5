package o

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.reflect.KClass

/** A fragment's navigation arguments, built once by the Args class's fromBundle (as Navigation's NavArgsLazy), under the names its callers use. */
class lambdainit1androidxfragmentappFragmentActivity<Args : NavArgs>(private val navArgsClass: KClass<Args>, private val argumentProducer: () -> Bundle) {
    private var cached: Args? = null

    @Suppress("UNCHECKED_CAST")
    fun read(): Args = cached ?: (navArgsClass.java.getMethod("fromBundle", Bundle::class.java).invoke(null, argumentProducer()) as Args).also { cached = it }
}
