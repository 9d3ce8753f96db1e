/*
 * Shows a dialog built from the frag_appointment_book_finished layout, with its one button wired
 * to a ViewClickHandler given code 10 and this fragment; onResume then sizes and centres the
 * dialog window.
 */
package app.faq;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.AppointmentBookFinishedBinding;
import app.handlers.ViewClickHandler;

import com.pelbetor.amcare365.R;

public class AppointmentBookFinishedFragment extends DialogFragment {

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppointmentBookFinishedBinding binding = (AppointmentBookFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_appointment_book_finished, container, false, null);
        binding.button.setOnClickListener(new ViewClickHandler(10, this));
        return binding.mRoot;
    }

    @Override
    public final void onResume() {
        // mCalled is set directly instead of calling super.onResume(). The window exists by now
        // because the dialog is built before resume.
        this.mCalled = true;
        Window window = this.mDialog.getWindow();
        Point size = new Point();
        // A transparent background removes the window's default frame behind the layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // getSize fills in the display size in pixels; with x = 1080 the width below is (int)(1080
        // * 0.9) = 972, and -2 is WRAP_CONTENT, so the height follows the content.
        window.getWindowManager().getDefaultDisplay().getSize(size);
        // dialog spans 90% of the screen width
        window.setLayout((int) (((double) size.x) * 0.9d), -2);
        window.setGravity(Gravity.CENTER);
    }
}
