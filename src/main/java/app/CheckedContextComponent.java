/*
 * Passes the constructor context and each read and accept argument to
 * ParameterChecks.checkParameter, then defers to ContextComponent unchanged.
 */
package app;

import android.content.Context;

public final class CheckedContextComponent extends ContextComponent {
    public CheckedContextComponent(Context context) {
        super(context);
        // The super call must come first, so this check runs only after the superclass has already
        // received the context.
        ParameterChecks.checkParameter(context, "");
    }

    @Override
    public final void read(ReadSource source) {
        ParameterChecks.checkParameter(source, "");
        super.read(source);
    }

    @Override
    public final void accept(ResolvedEntry entry) {
        ParameterChecks.checkParameter(entry, "");
        super.accept(entry);
    }
}
