/*
 * Package-private subclass of listReaders adding only a public no-argument constructor.
 */
package o;

class releaseContext extends listReaders {
    public releaseContext() {
    }
}
