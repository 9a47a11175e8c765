package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.crop.model.ParcelableCropInfo;

/**
 * The app's shared Parcelable creator, one kind a parcelable class; the only kind the code names
 * is 25, ParcelableCropInfo.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableCropInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableCropInfo[size];
    }
}
