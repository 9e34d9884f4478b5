/*
 * Builds a TypeInfo under the given name whose structure has exactly one field, the given
 * descriptor, and an empty set of child fields. The null checks on both arguments run before
 * anything is built. getType and setField on that structure always throw IllegalStateException, so
 * it describes its single field but supports neither operation.
 */
package o;

public final class TypeFactory {
    public static final <T> TypeInfo create(String name, final Descriptor<T> fieldDescriptor) {
        Diagnostics.checkNotNull(name, "");
        Diagnostics.checkNotNull(fieldDescriptor, "");
        final Descriptor<T> descriptor = fieldDescriptor;
        return (TypeInfo) new TypeStructure(name, new StructureSpec<T>() {

            @Override
            public final Descriptor<?>[] getFields() {
                return new Descriptor[]{descriptor};
            }

            @Override
            public final TypeInfo getType() {
                throw new IllegalStateException("unsupported".toString());
            }

            @Override
            public final void setField(FieldRef ref, T obj) {
                Diagnostics.checkNotNull(ref, "");
                throw new IllegalStateException("unsupported".toString());
            }

            @Override
            public final Descriptor<?>[] getChildFields() {
                return FieldSets.EMPTY;
            }
        });
    }
}
