/*
 * Reads and writes a keyed field layout on an Android Parcel, in which each field begins with an
 * int size and an int key, followed by its payload. When writing, beginField records where the
 * header starts and writes a zero size, and endField later patches in the real size; beginField
 * closes the previous field itself, so only the last field needs an explicit endField call. When
 * reading, seekTo hops from header to header using the stored sizes, and nested() makes a child
 * bounded by the current field so inner objects share the same parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelReaderWriter extends ParcelBase {

    public final String prefix;
    public final Parcel parcel;
    public final int startPosition;
    public final int dataEnd;
    /**
     * Offset of the next field header seekTo will examine; it moves forward by each field's stored
     * size.
     */
    public int position;
    /**
     * Parcel offset of each begun field's header, by key, which endField uses to find where to
     * patch the size.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * -1 means no field has been begun, so endField does nothing.
     */
    public int pendingKey = -1;
    public int currentKey = -1;

    public ParcelReaderWriter(Parcel source) {
        this(source, source.dataPosition(), source.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelReaderWriter(Parcel parcel, int startPosition, int dataEnd, String prefix, ArrayMap<String, Method> methods, ArrayMap<String, Method> staticMethods, ArrayMap<String, Class> classes) {
        super(methods, staticMethods, classes);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.dataEnd = dataEnd;
        this.position = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        int count = parcel.readInt();
        // A negative count, written as -1 by writeByteArray, stands for a null array.
        if (count < 0) {
            return null;
        }
        byte[] bytes = new byte[count];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Walks the size-prefixed field headers until the field with the given key is found.
    @Override
    public final boolean seekTo(int key) {
        while (position < dataEnd) {
            if (currentKey != key) {
                String sourceKey = String.valueOf(currentKey);
                String seekedKey = String.valueOf(key);
                // Keys are compared as decimal strings, so 12 sorts before 3; the walk stops early
                // once the current key sorts after the sought one.
                int compare = sourceKey.compareTo(seekedKey);
                if (compare > 0) {
                    return false;
                }
                // After these two reads the parcel sits at the payload start, so when the next
                // pass finds a match the caller can read the field directly.
                parcel.setDataPosition(position);
                int size = parcel.readInt();
                currentKey = parcel.readInt();
                // The size covers the 8-byte header too, e.g. a header at 100 with a 4-byte int
                // payload ends at 112, so size is 12 and the next header is at 112.
                position += size;
            } else {
                return true;
            }
        }

        // Covers a match on the last field in range, where the loop ends before the else branch
        // can run.
        return currentKey == key;
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelReaderWriter.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    // Writes a placeholder size and the key; the size is patched in by endField().
    @Override
    public final void beginField(int key) {
        endField();
        pendingKey = key;
        positions.put(key, parcel.dataPosition());
        // Zero is only a placeholder until endField overwrites it with the real size.
        writeInt(0);
        writeInt(key);
    }

    @Override
    public final void writeBoolean(boolean val) {
        parcel.writeInt( val ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] b) {
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public final void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String val) {
        parcel.writeString(val);
    }

    @Override
    public final ParcelReaderWriter nested() {
        // The child starts at the current parcel position and ends at this reader's position,
        // which after a seek is the end of the current field; if no header has been read yet, it
        // falls back to this reader's own end.
        return new ParcelReaderWriter(parcel,
                parcel.dataPosition(),
                position == startPosition ? dataEnd : position,
                prefix + "  ",
                values,
                methods,
                classes);
    }

    public final void endField() {
        if (pendingKey >= 0) {
            final int startPosition = positions.get(pendingKey);
            final int endPosition = parcel.dataPosition();
            // Size spans from the size int to the current end, header included, matching how
            // seekTo advances.
            final int size = endPosition - startPosition;
            parcel.setDataPosition(startPosition);
            parcel.writeInt(size);
            parcel.setDataPosition(endPosition);
        }
    }

}
