package o;

/** Reads the next JSON name and gives the id of the field it names. */
public interface getSerializedData {
    int write(cardPresent reader);
}
