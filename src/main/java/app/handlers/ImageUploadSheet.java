package app.handlers;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pelbetor.amcare365.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Bottom sheet offering gallery or camera. Either path ends with one Bitmap sent to listener.
 * Request code 1 is gallery and 2 is camera.
 */
public final class ImageUploadSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public ImageCallback listener;
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public String imagePath;

    // Callback that receives the selected image
    public interface ImageCallback {
        void onImageSelected(Bitmap bitmap);
    }

    public ImageUploadSheet(ImageCallback callback) {
        this.listener = callback; // Initialize the listener with the provided callback
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_upload_image, container, false);
        TextView gallery = view.findViewById(R.id.gallery);
        // Gallery clicks go to ViewClickHandler id 0. Camera clicks go to MultiClickListener id 0,
        // which also needs the permissions field below.
        TextView camera = view.findViewById(R.id.camera);

        // Set onClickListener for gallery option
        gallery.setOnClickListener(new ViewClickHandler(0, this));

        // Set onClickListener for camera option
        camera.setOnClickListener(new MultiClickListener(0, this));

        return view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. A cancelled pick or capture leaves the sheet open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Image selected from gallery
            if (data != null) {
                // decodeStream returns null for data it cannot decode, and that null is passed to
                // the listener unchanged.
                try {
                    // Get the input stream from the image URI
                    InputStream inputStream = getActivity().getContentResolver().openInputStream(data.getData());
                    // Decode the input stream into a Bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // Call the listener with the selected Bitmap
                    listener.onImageSelected(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            dismiss(); // Dismiss the bottom sheet
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // Image captured from camera
            if (imagePath != null) {
                // Decode the image file into a Bitmap
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                // Call the listener with the captured Bitmap
                listener.onImageSelected(bitmap);
            }
            dismiss(); // Dismiss the bottom sheet
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantPermission ends true only when every listed permission is currently granted. The
        // loop stops at the first denial. An empty array leaves it false, so the camera does not
        // start.
        boolean grantPermission = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                grantPermission = true;
            } else {
                grantPermission = false;
                break;
            }
        }

        if (grantPermission) {
            // Permissions granted, launch the camera
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                }
                if (photoFile != null) {
                    Uri photoURI = FileProvider.getPathStrategy(getContext(),
                            getActivity().getPackageName() + ".fileprovider").getUriForFile(photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 2);
                }
            }
        }
    }

    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // If getExternalFilesDir returns null, createTempFile falls back to the default temporary
        // directory.
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        storageDir.exists();
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so the captured photo can be decoded later
        imagePath = image.getAbsolutePath();
        return image;
    }

}
