package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

/** The adapter a field's value is written with: its runtime class's, unless that one only binds fields by reflection and the declared type's does more. */
public final class AdapterLookup {
    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> forValue(Gson gson, Class<T> declared, T value) {
        Class<?> actual = value != null ? value.getClass() : declared;
        TypeAdapter<?> adapter = gson.getAdapter(actual);
        if (actual != declared && adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
            TypeAdapter<?> fallback = gson.getAdapter(declared);
            if (!(fallback instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                adapter = fallback;
            }
        }
        return (TypeAdapter<T>) adapter;
    }

    public static <T> TypeAdapter<T> adapterFor(Gson gson, Class<T> declared, T value) {
        return forValue(gson, declared, value);
    }
}
