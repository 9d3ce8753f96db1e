/*
 * Confirmation screen that UploadCallback swaps into the container after a successful upload.
 * onCreateView inflates its layout, checks that four views exist, and wires the button to a
 * MultiClickListener bound to this fragment. The layout's root must be a ScrollView.
 */
package app.norbetro.upload;

import app.handlers.MultiClickListener;
import app.util.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class UploadSuccessFragment extends Fragment {


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_upload_ldlc_success, null, false);
        // Look up every required view; the first one missing is reported below
        int missingId = R.id.button;
        // Same missing-view pattern as the upload form: missingId is updated before each lookup so
        // the throw below names the first absent view. Only the button is kept; the other three
        // views are checked for presence alone.
        View button = (Button) AppUtils.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.description;
            if ((TextView) AppUtils.findChildViewById(view, R.id.description) != null) {
                missingId = R.id.image;
                if ((ImageView) AppUtils.findChildViewById(view, R.id.image) != null) {
                    missingId = R.id.view;
                    if (AppUtils.findChildViewById(view, R.id.view) != null) {
                        // Any root other than a ScrollView throws ClassCastException here.
                        ScrollView root = (ScrollView) view;
                        button.setOnClickListener(new MultiClickListener(14, this));
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
