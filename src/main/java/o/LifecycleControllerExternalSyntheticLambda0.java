/*
 * Collects navigation-option flags and a target id, then copies them onto one shared builder and
 * returns what its read() produces; targetName is always cleared, and later builds reuse that same
 * builder instance.
 */
package o;

public final class LifecycleControllerExternalSyntheticLambda0 {
    boolean singleTop;
    boolean saveState;
    private Object targetKey;
    private String targetName;
    private getParameterTypes<?> targetType;
    boolean restoreState;
    boolean inclusive;
    final onActivityDestroyed.read builder = new onActivityDestroyed.read();

    /**
     * -1 is the default when no target id has been set.
     */
    int targetId = -1;

    public final onActivityDestroyed build() {
        onActivityDestroyed.read read = this.builder;
        read.singleTop = singleTop;
        read.restoreState = restoreState;
        read.targetId = targetId;
        // Cleared on every build, so the targetName field here never reaches the builder.
        read.targetName = null;
        read.inclusive = inclusive;
        read.saveState = saveState;
        return read.read();
    }
}
