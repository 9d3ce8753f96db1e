// Stand-in for the camera barcode detector (detector.ScanDetector). The camera is a device, so there is
// none: a started detector hands its listener each code "held up to it", and a test or a try holds one
// up with the static ScanDetector.holdUp(value). Delivery is on the caller's thread.
package detector;

import android.util.SparseArray;

import barcode.ScanItem;

public class ScanDetector {
    private static ScanDetector started;
    private Listener<ScanItem> listener;

    public void setListener(Listener<ScanItem> listener) {
        this.listener = listener;
    }

    /** Starts looking: from now on this is the detector that sees the codes held up. */
    public void start() {
        started = this;
    }

    public void stop() {
        if (started == this) {
            started = null;
        }
    }

    /** Holds a code with this raw value up to the started detector; false when none is looking. */
    public static boolean holdUp(String value) {
        ScanDetector detector = started;
        if (detector == null || detector.listener == null) {
            return false;
        }
        SparseArray<ScanItem> items = new SparseArray<>();
        items.put(0, new ScanItem(value));
        detector.listener.onScanResult(new Detections<>(items));
        return true;
    }

    public interface Listener<T> {
        void onScanResult(Detections<T> detections);
    }

    public static class Detections<T> {
        public final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }
    }
}
