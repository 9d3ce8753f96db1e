package app.faq;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.a_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.o_2;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.UserGuideActivity;

/**
 * Category chooser with two cards. The program card swaps a ProgramCategoryFragment into
 * child_fragment_container, and the user-guide card starts UserGuideActivity.
 */
public class FaqCategoryFragment extends o_2 {

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_faq_category, container, false);
        CardView programButton = (CardView) rootView.findViewById(R.id.program_button);
        CardView userGuideButton = (CardView) rootView.findViewById(R.id.user_guide_button);
        programButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The transaction goes through this fragment's own manager field, so only the
                // content of child_fragment_container is replaced.
                b0_2 childFragManager = FaqCategoryFragment.this.v;
                a_2 transaction = new a_2(childFragManager);
                transaction.e(R.id.child_fragment_container, new ProgramCategoryFragment());
                transaction.c(null);
                transaction.g();
            }
        });
        userGuideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The intent is built from this fragment's context, so the guide opens as a
                // separate activity.
                FaqCategoryFragment.this.b0(new Intent(FaqCategoryFragment.this.l(), UserGuideActivity.class));
            }
        });
        return rootView;
    }
}
