// Stand-in for Play services' safe-parcel reader (shrunk). Layout: an object header (an int whose
// high 16 bits are 0xffff, then the payload size), then fields, each an int header (field id in the
// low 16 bits, payload size in the high 16 bits) and the payload. syvalin.StatusResult writes it.
package v4;

import android.os.Parcel;

public final class b_2 {
    // Reads the object header and returns the position where the object ends.
    public static int p(Parcel parcel) {
        int header = parcel.readInt();
        int size = parcel.readInt();
        if ((header >>> 16) != 0xffff || size < 0) {
            throw new IllegalArgumentException("Not a safe-parcel object header: " + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    public static boolean j(Parcel parcel, int header) {
        expect(header, 4);
        return parcel.readInt() != 0;
    }

    public static long m(Parcel parcel, int header) {
        expect(header, 8);
        return parcel.readLong();
    }

    // Skips a field this reader doesn't know.
    public static void o(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
    }

    public static void i(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    private static void expect(int header, int size) {
        if ((header >>> 16) != size) {
            throw new IllegalArgumentException("Field " + (header & 0xffff) + " has size " + (header >>> 16) + ", expected " + size);
        }
    }
}
