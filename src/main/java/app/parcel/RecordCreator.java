/*
 * Rebuilds a Playlist from a safe-parcel encoded Parcel. It first validates the object header to
 * learn where this object's bytes end. It then reads tagged fields one by one, holding each in a
 * local until that end is reached, and passes them all to the Playlist constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * The Creator is unparameterized, so both methods return plain Object types that callers must cast
 * to Playlist.
 */
public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where this object's data ends, and the loop below
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its null or zero default if its field id never appears in the parcel.
        String stringField2 = null;
        String stringField3 = null;
        String stringField5 = null;
        Attachment attachment = null;
        ArrayList tracks = null;
        long longField10 = 0;
        int intField4 = 0;
        int intField7 = 0;
        int intField9 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    attachment = SafeParcelReader.createParcelable(parcel, header,
                            Attachment.CREATOR);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    tracks = SafeParcelReader.createTypedList(parcel, header, Track.CREATOR);
                    break;
                case 9:
                    intField9 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    longField10 = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Ids not handled above, such as 1, are skipped by the size in their header,
                    // so unrecognized fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 2 through 10.
        return new Playlist(stringField2, stringField3, intField4, stringField5, attachment, intField7, tracks, intField9, longField10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array whose slots are all null.
        return new Playlist[size];
    }
}
