/*
 * Combines the success, failure and cancel callbacks so one object can watch every outcome.
 */
package o;

interface TaskListener extends OnSuccessListener, OnFailureListener, OnCanceledListener {
}
