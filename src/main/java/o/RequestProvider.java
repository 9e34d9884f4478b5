package o;

/** Where a PDF document comes from: it asks the factory to open it. */
public interface RequestProvider {
    Request request(RequestFactory factory, String name);
}
