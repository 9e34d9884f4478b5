/*
 * Wraps the ComponentRegistrar given at construction and returns that same reference from every
 * write() call.
 */
package o;

import com.google.firebase.components.ComponentRegistrar;

public final class RegistrarHolder implements ValueProvider {
    private ComponentRegistrar registrar;

    public RegistrarHolder(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object write() {
        return this.registrar;
    }
}
