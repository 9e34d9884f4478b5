package o;

/** Told when a document fails to load (the PDF view's error listener). */
public interface ErrorListener {
    void onError(Throwable throwable);
}
