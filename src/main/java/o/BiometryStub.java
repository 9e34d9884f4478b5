/*
 * Declares a package-private subclass of ImageCaptureBase with only an empty public constructor.
 */
package o;

class BiometryStub extends ImageCaptureBase {
    public BiometryStub() {
    }
}
