/*
 * A continuation that ignores the finished task and returns the value of KSAccess.access$3200().
 */
package o;

public final class ReaderTypeContinuation implements Continuation {

    @Override
    public final Object then(PendingTask it) {
        return KSAccess.access$3200();
    }

}
