// Stand-in for a Play services status result parcel: a flag and two long values (fields 1, 2, 3),
// written in the layout v4.b_2 reads and read back by syvalin.ResultCreator.
package syvalin;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ResultCreator();

    public final boolean flag;
    public final long value3;
    public final long value2;

    public StatusResult(boolean flag, long value3, long value2) {
        this.flag = flag;
        this.value3 = value3;
        this.value2 = value2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(0xffff << 16);
        parcel.writeInt(3 * 4 + 4 + 2 * 8);
        parcel.writeInt((4 << 16) | 1);
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeInt((8 << 16) | 2);
        parcel.writeLong(value2);
        parcel.writeInt((8 << 16) | 3);
        parcel.writeLong(value3);
    }
}
