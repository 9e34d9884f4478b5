/*
 * Makes helpers.NavigationHost usable under the same simple name in package common, without a new
 * type.
 */
package common

typealias NavigationHost = helpers.NavigationHost
