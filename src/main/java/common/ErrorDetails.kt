/*
 * Declares an empty Kotlin singleton object with no properties or functions of its own.
 */
package common

object ErrorDetails
