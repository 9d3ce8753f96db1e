/*
 * Inflates the FAQ layout and, on each view creation, adds a new FaqCategoryFragment into its
 * child_fragment_container through the child fragment manager. The category screen is therefore
 * nested in this fragment and follows its lifecycle.
 */
package app.ui.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.faq.FaqCategoryFragment;

import com.pelbetor.amcare365.R;

/**
 * Description:  Contains and handles the producing of the FAQ Fragment
 */

public class FaqFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_faq, container, false);

        // add the first child fragment into the child container
        FaqCategoryFragment firstChild = new FaqCategoryFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        BackStackRecord fFT = new BackStackRecord(fragmentManager);
        fFT.doAddOp(R.id.child_fragment_container, firstChild, null, 1);
        // commit schedules the transaction rather than running it at once, so the child is
        // attached after this view is returned.
        fFT.commit();

        return v;
    }

}
