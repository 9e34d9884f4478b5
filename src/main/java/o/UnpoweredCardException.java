/*
 * Predicate that decides whether a TrackingEvent is accepted.
 */
package o;

interface UnpoweredCardException {
    boolean accepts(TrackingEvent trackingEvent);
}
