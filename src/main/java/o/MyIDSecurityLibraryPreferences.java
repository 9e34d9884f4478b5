package o;

/** The kinds of JSON token (as Gson's JsonToken), which cardPresent.peek() gives. */
public enum MyIDSecurityLibraryPreferences {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
