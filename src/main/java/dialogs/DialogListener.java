package dialogs;

import android.graphics.Bitmap;

import app.handlers.ImageUploadSheet;
import app.norbetro.upload.UploadLdlcFragment;

/**
 * Hands the picture the upload sheet picked or took to the LDL-C upload screen.
 */
public final class DialogListener implements ImageUploadSheet.ImageCallback {
    public final UploadLdlcFragment fragment;

    public DialogListener(UploadLdlcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onImageSelected(Bitmap bitmap) {
        fragment.onImageSelected(bitmap);
    }
}
