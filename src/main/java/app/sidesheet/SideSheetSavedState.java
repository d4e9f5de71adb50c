/*
 * Carries one int, copied from the behavior's h field, through view state saving and restoring,
 * next to the superclass state written as this.r.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.core.CreatorFactory;

public final class SideSheetSavedState extends x3.b_2 {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new CreatorFactory(9);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.state = behavior.h;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The int is written last and read last, after super(parcel, loader); these two orders
        // must keep matching.
        out.writeParcelable(this.r, flags);
        out.writeInt(this.state);
    }
}
