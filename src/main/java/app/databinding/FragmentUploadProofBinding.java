/*
 * Holds the upload-proof screen's views in final fields set once by the constructor, which takes
 * them in the same alphabetical order as the fields.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of fragment_upload_proof, looked up by UploadProofFragment. The root is not kept.
 */
public final class FragmentUploadProofBinding {
    public final ImageView arrowLeft;
    public final ImageView arrowRight;
    public final Spinner brand;
    public final Button button;
    public final Button dateHint;
    public final TextView imageCounter;
    public final ImageView imageView;
    public final ProgressBar progressCircular;
    public final EditText purchaseDate;
    public final Spinner quantity;
    public final Button quantityHint;
    public final LinearLayout uploadButton;
    /**
     * The ViewPager sits alongside arrowLeft, arrowRight and imageCounter, which are held as
     * separate fields.
     */
    public final ViewPager viewPager;

    /**
     * The ConstraintLayout root is accepted and dropped. Same-typed neighbours (the two arrows,
     * the two Buttons, the two Spinners) can be swapped by a caller without any compile error.
     */
    public FragmentUploadProofBinding(ConstraintLayout root, ImageView arrowLeft, ImageView arrowRight, Spinner brand, Button button, Button dateHint, TextView imageCounter, ImageView imageView, ProgressBar progressCircular, EditText purchaseDate, Spinner quantity, Button quantityHint, LinearLayout uploadButton, ViewPager viewPager) {
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.brand = brand;
        this.button = button;
        this.dateHint = dateHint;
        this.imageCounter = imageCounter;
        this.imageView = imageView;
        this.progressCircular = progressCircular;
        this.purchaseDate = purchaseDate;
        this.quantity = quantity;
        this.quantityHint = quantityHint;
        this.uploadButton = uploadButton;
        this.viewPager = viewPager;
    }
}
