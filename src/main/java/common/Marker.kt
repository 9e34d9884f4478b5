package common

/** Common base of the sealed marker sets. */
abstract class Marker
