/*
 * Lets this package refer to helpers.NavigationHost by the same simple name.
 */
package biometry

typealias NavigationHost = helpers.NavigationHost
