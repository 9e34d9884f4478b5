/*
 * Empty Kotlin object: one shared instance with no members, so it does nothing by itself.
 */
package common

object ErrorHandler
