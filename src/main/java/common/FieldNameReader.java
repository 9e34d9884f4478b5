package common;

import com.google.gson.stream.JsonReader;

/** Reads the next JSON name and gives the id of the field it names. */
public interface FieldNameReader {
    int nextFieldId(JsonReader reader);
}
