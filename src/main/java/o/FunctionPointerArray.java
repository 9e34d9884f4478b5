/*
 * Creates a scope from an execution context, adding a default scope element when none is present,
 * and caches the runtime's total memory, refreshed on a fixed call interval.
 */
package o;

public final class FunctionPointerArray {
    public static int sample;
    public static int calls;

    public static final Scope createScope(ExecutionContext context) {
        ExecutionContext scopeContext;
        // An element already in the context is kept and never replaced.
        if (context.get((ExecutionContext.Key) ScopeElement.KEY) == null) {
            scopeContext = context.plus((ExecutionContext) (ContextElement) new DefaultScopeElement(null));
        } else {
            scopeContext = context;
        }
        return (Scope) new NativeLibrary(scopeContext);
    }

    // Refreshes the cached value only once every 5673112 calls
    public static int sampleTotalMemory() {
        int count = calls;
        // The count is taken before incrementing, so call 0 refreshes, then call 5673112, and so
        // on.
        int remainder = count % 5673112;
        calls = count + 1;
        if (remainder != 0) {
            return sample;
        }
        sample = (int) Runtime.getRuntime().totalMemory();
        return sample;
    }
}
