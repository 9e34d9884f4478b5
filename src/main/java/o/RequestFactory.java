package o;

/** Opens a PDF document from its bytes; name is the password, if any. */
public interface RequestFactory {
    Request create(byte[] bytes, String name);
}
