/*
 * Converts between JSON arrays and ValueList values, handing each element to the shared
 * JsonMapper. Reading uses the declared element type, while writing uses each element's runtime
 * class.
 */
package o;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public final class CollectionTypeAdapter extends ValueAdapter {
    private final JsonMapper elementAdapter;
    private final Type elementType;

    public CollectionTypeAdapter(JsonMapper mapper, Type type) {
        this.elementAdapter = mapper;
        this.elementType = type;
    }

    @Override
    public final Object read(JsonInput reader) {
        // A JSON null token is consumed and yields null. Otherwise elements are gathered into a
        // temporary list until the array ends, and that list is passed to ValueList.copyOf.
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.nextNull();
            return null;
        }
        Collection arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            arrayList.add(this.elementAdapter.fromJson(reader, this.elementType));
        }
        reader.endArray();
        return ValueList.copyOf(arrayList);
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        // obj must be a ValueList or this cast throws ClassCastException. A null value is written
        // as a JSON null.
        ValueList values = (ValueList) obj;
        if (values != null) {
            writer.beginArray();
            for (Object obj2 : values) {
                this.elementAdapter.toJson(obj2, obj2.getClass(), writer);
            }
            writer.endArray();
            return;
        }
        writer.nullValue();
    }
}
