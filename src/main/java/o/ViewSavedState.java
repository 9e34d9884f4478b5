/*
 * Saved view state that carries three ints along with the parent state. writeToParcel writes the
 * parent data and then read, secondValue and write in that order. The Parcel constructor, used by
 * CREATOR, reads them back in the same order, so changing one order without the other would mix up
 * values on restore.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {


    public static final Parcelable.Creator<ViewSavedState> CREATOR =
            new Parcelable.Creator<ViewSavedState>() {
                @Override
                public ViewSavedState createFromParcel(Parcel in) {
                    return new ViewSavedState(in);
                }

                @Override
                public ViewSavedState[] newArray(int size) {
                    return new ViewSavedState[size];
                }
            };
    public int read;
    public int secondValue;
    public int write;

    /**
     * The three fields start at 0 here; the caller sets them before the state is written.
     */
    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    private ViewSavedState(Parcel in) {
        super(in);
        read = in.readInt();
        secondValue = in.readInt();
        write = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(read);
        out.writeInt(secondValue);
        out.writeInt(write);
    }
}
