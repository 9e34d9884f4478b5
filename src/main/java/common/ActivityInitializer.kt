/*
 * Lets code in package common name runtime.ActivityInitializer simply ActivityInitializer; no new
 * type is created.
 */
package common

typealias ActivityInitializer = runtime.ActivityInitializer
