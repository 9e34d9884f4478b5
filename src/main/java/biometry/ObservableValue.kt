/*
 * Gives shared.ObservableValue an alias in this package without defining a new type.
 */
package biometry

typealias ObservableValue = shared.ObservableValue
