/*
 * Carries one string through an Android Parcel: writeToParcel writes only stringField1, and
 * CREATOR reads that one string back into a new Attachment, so the two must change together.
 * describeContents is 0 because no file descriptors are written.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Attachment implements Parcelable {
    public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel parcel) {
            return new Attachment(parcel.readString());
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    public final String stringField1;

    public Attachment(String stringField1) {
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
