package o

// Provider that always hands out the same ResultCallback.
class IndicatorResultWrapper(private val resultCallback: ResultCallback) : ResultCallback.Provider {
    /**
     * The target is ignored; configuring never changes the returned callback.
     */
    override fun configure(target: CallbackTarget): ResultCallback {
        return resultCallback
    }
}
