package o;

/** Told which page a PDF view shows, and of how many. */
public interface PageChangeListener {
    void onPageChanged(int page, int pageCount);
}
