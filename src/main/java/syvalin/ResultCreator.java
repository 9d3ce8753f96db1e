/*
 * Rebuilds a StatusResult from a Parcel by reading tagged fields up to an end position: field 1
 * sets the flag, fields 2 and 3 set longs, and other ids go to a skip call. Absent fields keep
 * false or 0.
 */
package syvalin;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        StatusResult statusResult;
        int end = v4.b_2.p(parcel);
        long valueField3 = 0;
        long valueField2 = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int fieldId = 0xffff & header;
            // The whole header goes to each reader along with the parcel.
            if (fieldId == 1) {
                flag = v4.b_2.j(parcel, header);
            } else if (fieldId == 2) {
                valueField2 = v4.b_2.m(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 land here.
                v4.b_2.o(parcel, header);
            } else {
                valueField3 = v4.b_2.m(parcel, header);
            }
        }
        v4.b_2.i(parcel, end);
        // Field 3 is passed before field 2.
        statusResult = new StatusResult(flag, valueField3, valueField2);
        return statusResult;
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed as StatusResult.
        return new StatusResult[size];
    }
}
