/*
 * Binds one reflected field to one JSON name for the reflective object adapter. write reads the
 * field from a source object and passes the value to an adapter. read takes a value from the
 * reader and stores it into the target object. When no custom adapter was declared, writes go
 * through a MyIDSecurityLibraryCardObserver built from the context, the resolved adapter and the
 * field's declared type. Reflection exceptions, checked ones included, escape unchecked through
 * rethrow.
 */
package o;

import java.lang.reflect.Field;

final class MyIDSecurityLibraryClientCredentialData$2 extends MyIDSecurityLibraryClientCredentialData.FieldBinding {
    private MyIDSecurityLibraryClientCredentialData owner;
    private Field field;
    private boolean hasCustomAdapter;
    private securityLibraryOnStop adapter;
    private securityLibraryAuthenticationTypePreference context;
    private getIdentitySourcePreference fieldToken;
    private boolean rejectsNull;

    MyIDSecurityLibraryClientCredentialData$2(MyIDSecurityLibraryClientCredentialData owner, String name, boolean serialized, boolean deserialized, Field field, boolean hasCustomAdapter, securityLibraryOnStop adapter, securityLibraryAuthenticationTypePreference context, getIdentitySourcePreference fieldToken, boolean rejectsNull) {
        super(name, serialized, deserialized);
        this.owner = owner;
        this.field = field;
        this.hasCustomAdapter = hasCustomAdapter;
        this.adapter = adapter;
        this.context = context;
        this.fieldToken = fieldToken;
        this.rejectsNull = rejectsNull;
    }

    @Override
    final void write(getUserAuthenticationMechanismPreference writer, Object source) {
        try {
            Object value = this.field.get(source);
            securityLibraryOnStop fieldAdapter = this.adapter;
            // A new MyIDSecurityLibraryCardObserver is built on every write when the adapter came
            // from the context lookup. An adapter taken from the field's annotation is used
            // directly.
            if (!this.hasCustomAdapter) {
                fieldAdapter = new MyIDSecurityLibraryCardObserver<>(this.context, fieldAdapter, this.fieldToken.getType());
            }
            fieldAdapter.write(writer, value);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    final void read(cardPresent reader, Object target) {
        try {
            Object value = this.adapter.read(reader);
            // A null read is dropped only when rejectsNull is set, so the field keeps the value
            // the freshly constructed target already held. Otherwise null is stored as read.
            if (value != null || !this.rejectsNull) {
                this.field.set(target, value);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean writesField(Object source) {
        try {
            if (!this.serialized) {
                return false;
            }
            return this.field.get(source) != source;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to the inferred type parameter lets any Throwable, checked ones included,
     * leave without a throws clause. The method always throws, and callers write throw rethrow(th)
     * only so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
