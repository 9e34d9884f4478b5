/*
 * A second name for guard.IntegrityState; no new type is created.
 */
package protection

typealias IntegrityCheck = guard.IntegrityState
