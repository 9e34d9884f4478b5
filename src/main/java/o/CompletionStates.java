/*
 * Holds shared marker objects meant to be compared by identity, two prebuilt EmptyState instances
 * for true and false, and a pair of helpers that box and unbox IncompleteState values. wrap puts
 * an IncompleteState inside an IncompleteStateBox and passes anything else through unchanged, and
 * unwrap takes the state back out of such a box and passes anything else through unchanged.
 */
package o;

public final class CompletionStates {

    /**
     * Only COMPLETING_WAITING_CHILDREN is public; the other symbols are private and reached
     * through the static accessors below, each of which returns the same instance on every call.
     */
    private static final StateSymbol COMPLETING_ALREADY = new StateSymbol("COMPLETING_ALREADY");

    /**
     * 当异步任务有未完成的子任务时即返回的状态
     */
    public static final StateSymbol COMPLETING_WAITING_CHILDREN = new StateSymbol("COMPLETING_WAITING_CHILDREN");

    private static final StateSymbol COMPLETING_RETRY = new StateSymbol("COMPLETING_RETRY");

    private static final StateSymbol TOO_LATE_TO_CANCEL = new StateSymbol("TOO_LATE_TO_CANCEL");

    private static final StateSymbol SEALED = new StateSymbol("SEALED");

    private static final EmptyState TRUE = new EmptyState(true);

    private static final EmptyState FALSE = new EmptyState(false);

    /**
     *
     * @return true实例
     */
    public static final EmptyState trueValue() {
        return TRUE;
    }

    /**
     *
     * @return false实例
     */
    public static final EmptyState falseValue() {
        return FALSE;
    }

    /**
     *
     * @return 已来不及取消的状态
     */
    public static final StateSymbol tooLateToCancel() {
        return TOO_LATE_TO_CANCEL;
    }

    /**
     *
     * @return 正在完成
     */
    public static final StateSymbol completingAlready() {
        return COMPLETING_ALREADY;
    }

    public static final StateSymbol sealedState() {
        return SEALED;
    }

    public static final StateSymbol completingRetry() {
        return COMPLETING_RETRY;
    }

    public static final Object wrap(Object boxed) {
        return boxed instanceof IncompleteState ? new IncompleteStateBox((IncompleteState) boxed) : boxed;
    }

    public static final Object unwrap(Object unboxed) {
        Object boxed = unboxed instanceof IncompleteStateBox ? (IncompleteStateBox) unboxed : null;
        if (boxed != null) {
            IncompleteState state = ((IncompleteStateBox) boxed).state;
            // A box whose state field is null yields the box itself, never null.
            return state != null ? state : unboxed;
        } else {
            return unboxed;
        }
    }
}
