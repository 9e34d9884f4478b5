/*
 * A sealed set of nine singleton Marker subtypes, First to Ninth, so `when` over them can be
 * exhaustive.
 */
package common

sealed class MarkerSet() : Marker() {




    object First : MarkerSet()

    object Second : MarkerSet()

    object Third : MarkerSet()

    object Fourth : MarkerSet()

    object Fifth : MarkerSet()

    object Sixth : MarkerSet()

    object Seventh : MarkerSet()

    object Eighth : MarkerSet()

    object Ninth : MarkerSet()
}
