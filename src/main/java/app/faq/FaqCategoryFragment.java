/*
 * Shows a menu of two cards. The program card swaps a ProgramCategoryFragment into
 * child_fragment_container through the manager that holds this fragment, and records the step on
 * the back stack so Back returns to this menu. The user-guide card starts UserGuideActivity.
 */
package app.faq;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.UserGuideActivity;

public class FaqCategoryFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_faq_category, container, false);
        CardView programButton = (CardView) rootView.findViewById(R.id.program_button);
        CardView userGuideButton = (CardView) rootView.findViewById(R.id.user_guide_button);
        programButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // mFragmentManager is the manager holding this fragment, not its child manager.
                // When HomeTabSelectedListener placed this menu, that is HomeFragment's child
                // manager, so the replace swaps this menu out of that same container.
                FragmentManager childFragManager = FaqCategoryFragment.this.mFragmentManager;
                BackStackRecord transaction = new BackStackRecord(childFragManager);
                transaction.replace(R.id.child_fragment_container, new ProgramCategoryFragment());
                // An unnamed back stack entry is enough for Back to pop the program list and
                // restore this menu.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        userGuideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity() is the hosting activity while this fragment is attached, and it
                // serves as the Intent's context.
                FaqCategoryFragment.this.startActivity(new Intent(FaqCategoryFragment.this.getActivity(), UserGuideActivity.class));
            }
        });
        return rootView;
    }
}
