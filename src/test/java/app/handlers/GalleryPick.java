/*
 * Stands in for a user picking a photo: the activity's request for a gallery result is answered
 * with a content URI whose stream is an in-memory JPEG.
 */
package app.handlers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.pelbetor.amcare365.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.robolectric.shadows.ShadowDialog;

/** Test helper: opens the upload sheet with its button and picks one red photo from the gallery. */
public final class GalleryPick {
    private GalleryPick() {
    }

    public static void pick(Activity activity, View uploadButton) {
        uploadButton.performClick();
        // Idling the main looper lets the sheet's dialog show before the gallery view is looked up
        // in it.
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registering the stream makes the activity's content resolver return these JPEG bytes for
        // the URI.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // Runs the result handling that the delivered result posts to the main looper.
        shadowOf(getMainLooper()).idle();
    }
}
