/*
 * Declares a package-private interface of four methods for implementers to provide.
 */
package o;

interface setFrameThickness {
    void IconCompatParcelizer(long p0, String p1);

    setFlashButtonColor MediaBrowserCompatCustomActionResultReceiver();

    void RemoteActionCompatParcelizer();

    void write();
}
