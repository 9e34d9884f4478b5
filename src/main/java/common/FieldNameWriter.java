package common;

import com.google.gson.stream.JsonWriter;

/** Writes the JSON name of the field with the given id. */
public interface FieldNameWriter {
    void writeName(JsonWriter writer, int fieldId);
}
