package o;

/**
 * Base class for parcelable objects that report no special contents.
 */
public abstract class ZeroContentsParcelable implements ParcelableObject {

    @Override
    public final int describeContents() {
        // This method is final, so every subclass reports 0.
        return 0;
    }
}
