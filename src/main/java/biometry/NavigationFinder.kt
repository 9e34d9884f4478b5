/*
 * Makes support.NavigationHolder usable under this second name; no new type is created.
 */
package biometry

typealias NavigationFinder = support.NavigationHolder
