/*
 * Carries a Gson TypeToken so a generic type survives erasure. A subclass such as getMethodHandle
 * fixes List<SpecificAttributes> in its extends clause, and the protected constructor reads it
 * back by reflection. The static get methods wrap a known Class or Type instead.
 */
package o;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A type literal (subclass it to capture a generic type) (over Gson's TypeToken) under the name its callers use. */
public class getIdentitySourcePreference<T> {
    final TypeToken<T> token;

    @SuppressWarnings("unchecked")
    protected getIdentitySourcePreference() {
        // Takes the first type argument of the direct superclass. If that superclass is not
        // parameterized, the cast throws ClassCastException.
        token = (TypeToken<T>) TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    private getIdentitySourcePreference(TypeToken<T> token) {
        this.token = token;
    }

    public static <T> getIdentitySourcePreference<T> get(Class<T> type) {
        return new getIdentitySourcePreference<>(TypeToken.get(type));
    }

    @SuppressWarnings("unchecked")
    public static getIdentitySourcePreference<?> get(Type type) {
        // The cast to TypeToken<Object> only satisfies the compiler, and the wildcard return type
        // hides it.
        return new getIdentitySourcePreference<>((TypeToken<Object>) TypeToken.get(type));
    }

    public Type getType() {
        return token.getType();
    }

    public Class<? super T> getRawType() {
        return token.getRawType();
    }
}
