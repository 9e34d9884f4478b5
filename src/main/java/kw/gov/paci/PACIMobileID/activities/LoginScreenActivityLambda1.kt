/*
 * Holds a LoginScreenActivity reference next to a set of class-wide private values: byte and char
 * arrays, integer keys, counters, a long seed, an offset and two flags.
 */
package kw.gov.paci.PACIMobileID.activities

/**
 * The activity is fixed at construction and exposed as a read-only property.
 */
class LoginScreenActivityLambda1(val activity: LoginScreenActivity) {
    /**
     * Companion values are shared by every instance, so reassigning any var here affects all of
     * them.
     */
    companion object {
        private val auxBytes = byteArrayOf()
        private val auxBytesKey = 44
        private var counterStart = 0
        private var counterStep = 1
        private val primaryBytes = byteArrayOf()
        private val primaryBytesKey = 103
        private var descriptionSlot = 0
        private var itemSlot = 1
        private var customActionChars = charArrayOf()
        private var remoteActionSeed = 8797771052024824517L
        private var writeChars = charArrayOf()
        private var readOffset = -377664387
        private var iconFlag = true
        private var searchFlag = true
    }
}
