/*
 * Constraint filter built on the executor taken from ServiceLocator. accepts passes an object that
 * is either unconstrained or satisfied. isAllowed approves only work whose state is UNMETERED, or
 * TEMPORARILY_UNMETERED on API 30 and later.
 */
package o;

import android.content.Context;
import android.os.Build;

public final class CcidErrorFilter extends FilterBase {
    @Override
    final boolean accepts(Object obj) {
        Constraints instance = (Constraints) obj;
        return !instance.constrained || instance.satisfied;
    }

    public CcidErrorFilter(Context context, ConfigIndex taskExecutor) {
        super(ServiceLocator.get(context, taskExecutor).executor);
    }

    @Override
    final boolean isAllowed(WorkSpec workSpec) {
        if (workSpec.info.state == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && workSpec.info.state == NetworkType.TEMPORARILY_UNMETERED))
            return true;
        return false;
    }
}
