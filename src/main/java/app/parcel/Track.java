/*
 * Carries one string through an Android Parcel, just as Attachment does: writeToParcel writes only
 * stringField1 and CREATOR reads that one string back, so the two must change together. newArray
 * only allocates the typed array that Parcel asks for.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Track implements Parcelable {
    public static final Parcelable.Creator<Track> CREATOR = new Parcelable.Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel parcel) {
            return new Track(parcel.readString());
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    public final String stringField1;

    public Track(String stringField1) {
        this.stringField1 = stringField1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(stringField1);
    }
}
