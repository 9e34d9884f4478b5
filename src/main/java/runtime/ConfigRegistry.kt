package runtime

/** Named settings registered at start; update sets the value of the last registered name. */
object ConfigRegistry {
    private val values = HashMap<String, Any?>()
    private var current: String? = null

    @JvmStatic
    fun register(name: String, value: Any?) {
        values[name] = value
        current = name
    }

    @JvmStatic
    fun update(value: Any?) {
        current?.let { values[it] = value }
    }

    @JvmStatic
    operator fun get(name: String): Any? = values[name]
}
