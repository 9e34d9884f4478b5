package biometry

/**
 * A second name in this package for helpers.UriHelper; no new type is made.
 */
typealias SharedFileUris = helpers.UriHelper
