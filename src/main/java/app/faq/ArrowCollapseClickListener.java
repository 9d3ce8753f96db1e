/*
 * Collapses one FAQ row whatever its current state: it clears the item's expanded flag, unchecks
 * the title, plays the down-to-up arrow animation and hides both the non-video layout and the body
 * text.
 */
package app.faq;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.data.FaqItem;

import com.pelbetor.amcare365.R;

public final class ArrowCollapseClickListener implements View.OnClickListener {

    public final FaqAdapter adapter;

    public final int position;

    public final FaqAdapter.FaqViewHolder holder;

    public ArrowCollapseClickListener(FaqAdapter adapter, int position, FaqAdapter.FaqViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FaqAdapter faqAdapter = this.adapter;
        int i = this.position;
        FaqAdapter.FaqViewHolder faqViewHolder = this.holder;
        // The chained assignment stores false and also keeps it in state, so the final statement
        // writes the same false again and the item ends collapsed.
        Boolean state = faqAdapter.items.get(i).expanded = Boolean.valueOf(false);
        faqViewHolder.titleText.setChecked(false);
        faqViewHolder.arrowIcon.setBackgroundResource(R.drawable.animation_arrow_down_to_up);
        ((AnimationDrawable) faqViewHolder.arrowIcon.getBackground()).start();
        faqViewHolder.nonVideoLayout.setVisibility(View.GONE);
        faqViewHolder.bodyText.setVisibility(View.GONE);
        faqAdapter.items.get(i).expanded = state;
    }
}
