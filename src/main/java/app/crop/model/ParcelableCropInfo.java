/*
 * Carries a name, a scale and a rotation through a Parcel. writeToParcel writes them, and the
 * Parcel constructor reads them back in the same order.
 */
package app.crop.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ParcelableCropInfo implements Parcelable {
    public static final Parcelable.Creator<ParcelableCropInfo> CREATOR = new ParcelCreator(25);
    public final float rotation;
    public final float scale;
    public final String name;

    public ParcelableCropInfo(String str, float scale, float rotation) {
        this.name = str;
        this.scale = scale;
        this.rotation = rotation;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order name, scale, rotation must match the reads in the Parcel constructor, because
     * Parcel values are read by position, not by key.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.rotation);
    }

    public ParcelableCropInfo(Parcel parcel) {
        this.name = parcel.readString();
        this.scale = parcel.readFloat();
        this.rotation = parcel.readFloat();
    }
}
