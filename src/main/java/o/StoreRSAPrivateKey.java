/*
 * Plain holder of four public int fields with no behavior.
 */
package o;

public final class StoreRSAPrivateKey {
    public int value;
    public int position;
    public int RemoteActionCompatParcelizer;
    public int IconCompatParcelizer;
}
