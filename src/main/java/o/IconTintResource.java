package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@SingletonScope
public abstract class IconTintResource implements Closeable {
    IconTintResource() {}

    /** Closes the underlying {@link BackingStore}. */
    @Override
    public void close() throws IOException {
        // Closing this resource closes the BackingStore returned by getCloseIconTint().
        getCloseIconTint().close();
    }

    /** Returns the {@link ServiceRuntime} instance. */
    public abstract ServiceRuntime getIconTint();

    /** Returns the {@link BackingStore} instance. */
    abstract BackingStore getCloseIconTint();

    interface Factory {
        /**
         * create returns a Factory, so calls can be chained before load().
         */
        Factory create(Context context);
        IconTintResource load();
    }
}
