/*
 * Toggles one FAQ row open or closed when it is tapped. It flips the item's expanded flag in the
 * adapter's list and plays the matching arrow animation. On expand, the row shows its plain answer
 * text, unless the adapter holds a video container, a custom view and an activity; in that case
 * the row is handed to the adapter's loadVideoContent.
 */
package app.faq;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import app.data.FaqItem;

import com.pelbetor.amcare365.R;

public final class AnimatedArrowClickListener implements View.OnClickListener {

    public final FaqAdapter adapter;

    public final int position;

    public final FaqAdapter.FaqViewHolder holder;

    public AnimatedArrowClickListener(FaqAdapter adapter, int position, FaqAdapter.FaqViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FaqAdapter faqAdapter = this.adapter;
        int i = this.position;
        FaqAdapter.FaqViewHolder faqViewHolder = this.holder;
        // The stored flag, not the checkbox, decides which way to go, and each branch writes the
        // opposite value back into the list entry at position.
        boolean state = faqAdapter.items.get(i).expanded;
        if (!state) {
            faqAdapter.items.get(i).expanded = Boolean.valueOf(true);
            faqViewHolder.titleText.setChecked(true);
            faqViewHolder.arrowIcon.setBackgroundResource(R.drawable.animation_arrow_up_to_down);
            ((AnimationDrawable) faqViewHolder.arrowIcon.getBackground()).start();
            // If any of the three video fields is missing, the row shows bodyText and returns
            // early, so it skips the hide at the end; otherwise bodyText is hidden after
            // loadVideoContent runs.
            if (faqAdapter.videoContainer == null || faqAdapter.customView == null || faqAdapter.activity == null) {
                faqViewHolder.nonVideoLayout.setVisibility(View.GONE);
                faqViewHolder.bodyText.setVisibility(View.VISIBLE);
                return;
            } else {
                faqAdapter.loadVideoContent(faqViewHolder, i);
            }
        } else {
            faqAdapter.items.get(i).expanded = Boolean.valueOf(!state);
            faqViewHolder.titleText.setChecked(false);
            faqViewHolder.arrowIcon.setBackgroundResource(R.drawable.animation_arrow_down_to_up);
            ((AnimationDrawable) faqViewHolder.arrowIcon.getBackground()).start();
            faqViewHolder.nonVideoLayout.setVisibility(View.GONE);
        }
        // Reached on collapse and on a video expand, so in both cases only the layout chosen above
        // stays visible.
        faqViewHolder.bodyText.setVisibility(View.GONE);
    }
}
