// Stand-in for androidx's VersionedParcel, the base that app.parcel.ParcelReaderWriter fills in:
// the method and class caches it hands to nested parcels, and the reads and writes it implements.
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class ParcelBase {
    public final ArrayMap<String, Method> values;
    public final ArrayMap<String, Method> methods;
    public final ArrayMap<String, Class> classes;

    public ParcelBase(ArrayMap<String, Method> values, ArrayMap<String, Method> methods, ArrayMap<String, Class> classes) {
        this.values = values;
        this.methods = methods;
        this.classes = classes;
    }

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract boolean seekTo(int key);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void beginField(int key);

    public abstract void writeBoolean(boolean val);

    public abstract void writeByteArray(byte[] b);

    public abstract void writeCharSequence(CharSequence val);

    public abstract void writeInt(int val);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String val);

    public abstract ParcelBase nested();
}
