/*
 * Resolves a write binding for an object of a given type from maps supplied at construction. The
 * lookup tries an exact entry first, keyed by the declared type and then by the object's runtime
 * class. If that finds nothing, it falls back to a one-argument provider function registered for
 * the declared type.
 */
package app;

import java.util.Map;

public final class BindingRegistry extends BindingLookup {
    private final Map<TypeRef<?>, Object> instances;
    private Map<TypeRef<?>, Map<TypeRef<?>, Binding<?>>> qualifiedBindings;
    private final Map<TypeRef<?>, Map<String, Binding<?>>> namedBindings;
    private final Map<TypeRef<?>, UnaryFunction<String, ReadBinding<?>>> namedProviders;
    private final Map<TypeRef<?>, UnaryFunction<?, WriteBinding<?>>> providers;

    /**
     * Each map is null-checked and stored by reference, so later changes the caller makes to these
     * maps are seen by lookups here.
     */
    public BindingRegistry(Map<TypeRef<?>, ? extends Object> map, Map<TypeRef<?>, ? extends Map<TypeRef<?>, ? extends Binding<?>>> map2, Map<TypeRef<?>, ? extends UnaryFunction<?, ? extends WriteBinding<?>>> map3, Map<TypeRef<?>, ? extends Map<String, ? extends Binding<?>>> map4, Map<TypeRef<?>, ? extends UnaryFunction<? super String, ? extends ReadBinding<?>>> map5) {
        super(null);
        ParamChecks.checkParameterNotNull(map, "");
        ParamChecks.checkParameterNotNull(map2, "");
        ParamChecks.checkParameterNotNull(map3, "");
        ParamChecks.checkParameterNotNull(map4, "");
        ParamChecks.checkParameterNotNull(map5, "");
        this.instances = (Map<TypeRef<?>, Object>) map;
        this.qualifiedBindings = (Map<TypeRef<?>, Map<TypeRef<?>, Binding<?>>>) (Map) map2;
        this.providers = (Map<TypeRef<?>, UnaryFunction<?, WriteBinding<?>>>) (Map) map3;
        this.namedBindings = (Map<TypeRef<?>, Map<String, Binding<?>>>) (Map) map4;
        this.namedProviders = (Map<TypeRef<?>, UnaryFunction<String, ReadBinding<?>>>) (Map) map5;
    }

    public final <T> WriteBinding<T> findForInstance(TypeRef<? super T> type, T instance) {
        ParamChecks.checkParameterNotNull(type, "");
        ParamChecks.checkParameterNotNull(instance, "");
        // An instance that does not match the requested type gets null before any map is
        // consulted.
        if (!type.isInstance(instance)) {
            return null;
        }
        Map<TypeRef<?>, Binding<?>> map = (Map)this.qualifiedBindings.get(type);
        // The inner key is the exact runtime class, so an entry registered for a superclass does
        // not match a subclass instance; such a miss falls through to the provider path.
        Binding<?> proxyFactory = map != null ? (Binding)map.get(TypeRefs.of(instance.getClass())) : null;
        WriteBinding<T> asyncProxy = null;
        // An entry that is not a WriteBinding counts as absent. asyncProxy stays null throughout
        // and serves as the empty result.
        WriteBinding<T> proxy = proxyFactory instanceof WriteBinding ?
                (WriteBinding)proxyFactory : asyncProxy;
        if (proxy != null) {
            return proxy;
        }
        Object obj = this.providers.get(type);
        // The provider is used only if FunctionChecks confirms it takes one argument; otherwise it
        // is treated as missing.
        if (!FunctionChecks.isFunctionOfArity(obj, 1)) {
            obj = asyncProxy;
        }
        UnaryFunction<Object, WriteBinding<?>> factory;
        if ((factory = (UnaryFunction)obj) != null) {
            return (WriteBinding<T>) factory.invoke(instance);
        }
        // Null means that neither an exact binding nor a usable provider was found.
        return asyncProxy;
    }
}
