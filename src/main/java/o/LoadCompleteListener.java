package o;

/** Told the page count once a PDF document has loaded. */
public interface LoadCompleteListener {
    void loadComplete(int pageCount);
}
