/*
 * A sealed Marker subtype whose only value is the singleton Only.
 */
package common

sealed class SingleMarkerSet() : Marker() {




    object Only : SingleMarkerSet()
}
