/*
 * Gives guard.IntegrityState the second name IntegrityCheck in package common; both denote one
 * type.
 */
package common

typealias IntegrityCheck = guard.IntegrityState
