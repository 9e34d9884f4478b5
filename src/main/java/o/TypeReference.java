/*
 * Captures a full generic type at runtime, either from the type argument of an anonymous subclass
 * or from an explicit Type, canonicalized through TypeUtils. It keeps the raw class and a
 * precomputed hash alongside the type. Equality and toString delegate to TypeUtils, so two
 * references to equal types compare equal.
 */
package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Random;

public class TypeReference<T> {
    public static int callCount = 0;
    public static int seed = 0;
    final Type type;
    final Class<? super T> rawType;
    final int hashCode;

    public TypeReference() {
        // Used through a subclass such as new TypeReference<List<String>>() {}, whose generic
        // superclass carries List<String>.
        Type superclassType = getSuperclassTypeParameter(getClass());
        this.type = superclassType;
        this.rawType = (Class<? super T>) TypeUtils.rawTypeOf(superclassType);
        this.hashCode = this.type.hashCode();
    }

    TypeReference(Type type) {
        this.type = TypeUtils.canonicalize(type);
        this.rawType = (Class<? super T>) TypeUtils.rawTypeOf(this.type);
        this.hashCode = this.type.hashCode();
    }

    static Type getSuperclassTypeParameter(Class<?> cls) {
        Type genericSuperclass = cls.getGenericSuperclass();
        // A subclass declared without a type argument has a plain Class as its superclass, which
        // gives no type to capture.
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        return TypeUtils.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
    }

    public final Class<? super T> getRawType() {
        return this.rawType;
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeReference) && TypeUtils.typesEqual(this.type, ((TypeReference) obj).type);
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }

    public static TypeReference<?> get(Type type) {
        return new TypeReference<>(type);
    }

    public static <T> TypeReference<T> get(Class<T> cls) {
        return new TypeReference<>(cls);
    }

    public static int nextSeed() {
        int i = callCount;
        callCount = i + 1;
        if (i % 9246317 != 0) {
            return seed;
        }
        // A fresh Random picks a value in [0, bound) only on counter multiples; every other call
        // returns the last value.
        int nextInt = new Random().nextInt(1312668451);
        seed = nextInt;
        return nextInt;
    }
}
