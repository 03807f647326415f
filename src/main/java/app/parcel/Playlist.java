/*
 * Holds a playlist's nine fields and writes them to a Parcel in the SafeParcelWriter layout: an
 * object header, then each field under its own numeric id. The Attachment under id 6 and each
 * Track in the list under id 8 are nested Parcelables, written through their own writeToParcel, so
 * their formats become part of this object's.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * A playlist that travels through a parcel as fields tagged by id 2 to 10, which RecordCreator
 * reads back.
 */
public final class Playlist implements Parcelable {
    public static final Parcelable.Creator<Playlist> CREATOR = new RecordCreator();

    public final String stringField2;
    public final String stringField3;
    public final int intField4;
    public final String stringField5;
    public final Attachment attachment;
    public final int intField7;
    public final ArrayList<Track> tracks;
    public final int intField9;
    public final long longField10;

    public Playlist(
            String stringField2,
            String stringField3,
            int intField4,
            String stringField5,
            Attachment attachment,
            int intField7,
            ArrayList<Track> tracks,
            int intField9,
            long longField10
    ) {
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.intField4 = intField4;
        this.stringField5 = stringField5;
        this.attachment = attachment;
        this.intField7 = intField7;
        this.tracks = tracks;
        this.intField9 = intField9;
        this.longField10 = longField10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader fill in the object's size once every field
        // has been written, so the two calls must stay paired around all the fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string writes nothing at all, not even its id, so a null field is
        // simply absent from the parcel.
        SafeParcelWriter.writeString(parcel, 2, stringField2, false);
        SafeParcelWriter.writeString(parcel, 3, stringField3, false);
        SafeParcelWriter.writeInt(parcel, 4, intField4);
        SafeParcelWriter.writeString(parcel, 5, stringField5, false);
        SafeParcelWriter.writeParcelable(parcel, 6, attachment, flags, false);
        SafeParcelWriter.writeInt(parcel, 7, intField7);
        // A null list is likewise left out; otherwise each Track is written with its own
        // writeToParcel.
        SafeParcelWriter.writeTypedList(parcel, 8, tracks, false);
        SafeParcelWriter.writeInt(parcel, 9, intField9);
        SafeParcelWriter.writeLong(parcel, 10, longField10);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
