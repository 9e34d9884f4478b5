package biometry;

import com.google.gson.stream.JsonReader;

/** Reads the next JSON name and gives the index of the field it names. */
public interface FieldIndexer {
    int indexOf(JsonReader reader);
}
