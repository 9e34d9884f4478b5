/*
 * A ClassContainer that pairs a Java class with a name but identifies itself by the class alone.
 * equals and hashCode both ignore name, so two keys for the same class with different names
 * compare equal.
 */
package o;

import support.Equality;

public final class ClassKey implements ClassContainer{
    private final Class<?> owner;
    private final String name;

    public ClassKey(Class<?> owner, String name) {
        super();
        NullChecks.requireNonNullParam(owner, "");
        NullChecks.requireNonNullParam(name, "");
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        return owner.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public Class<?> getJavaClass() {
        return owner;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches any ClassKey whose owner equals this one; the name field plays no part.
        return obj instanceof ClassKey && NullChecks.isEqual(owner, ((ClassKey) obj).owner);
    }

    @Override
    public int hashCode() {
        return owner.hashCode();
    }
}
