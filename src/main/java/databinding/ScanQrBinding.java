package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The scan step's layout (fragment_scan_qr): its root, from which the scan navigates. */
public final class ScanQrBinding {
    public final ConstraintLayout root;

    public ScanQrBinding(ConstraintLayout root) {
        this.root = root;
    }
}
