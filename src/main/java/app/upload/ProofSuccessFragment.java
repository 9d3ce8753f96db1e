/*
 * Shows the success screen after an upload; its single button finishes the hosting activity, which
 * ends the upload flow.
 */
package app.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;

public class ProofSuccessFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {

        // Inflated against the container without attaching it, because the fragment manager adds
        // the returned view itself.
        View view = inflater.inflate(R.layout.fragment_proof_of_purchase_success, container, false);

        Button button = view.findViewById(R.id.button);
        button.setOnClickListener(view1 -> {
            // Finish the current activity
            getActivity().finish();
        });

        return view;
    }
}
