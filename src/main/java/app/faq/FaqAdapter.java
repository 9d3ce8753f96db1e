/*
 * Adapter that shows FAQ rows in a RecyclerView, each row a question header that expands to show
 * its answer. The constructor picks the mode: the two-argument form leaves videoContainer,
 * customView and activity null, so answers show as plain text in bodyText. The five-argument form
 * sets all three, so onBindViewHolder calls loadVideoContent, which renders the answer as HTML in
 * the row's WebView and can move fullscreen video into videoContainer. On every bind, each
 * FaqItem's expanded flag decides which answer view is visible and which arrow drawable is drawn.
 */
package app.faq;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.ui.home.VideoEnabledWebView;

import app.data.FaqItem;

import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When null, getItemCount returns 0, so no row is ever bound.
     */
    public List<FaqItem> items;
    public Context context;

    public View customView;
    public RelativeLayout videoContainer;

    public Activity activity;

    public FaqAdapter(Context context, List<FaqItem> list) {
        this.items = list;
        this.context = context;
    }

    /**
     * Video-mode constructor: answers load in the WebView only if videoContainer, view and
     * activity are all non-null; if any one is null, rows fall back to plain text.
     */
    public FaqAdapter(List<FaqItem> list, Context context, RelativeLayout videoContainer, View view, Activity activity) {
        this.items = list;
        this.context = context;
        this.videoContainer = videoContainer;
        this.customView = view;
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<FaqItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new FaqViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.faq_item, recyclerView, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        TextView textView = faqViewHolder.titleText;
        textView.setText(this.items.get(i).question);
        faqViewHolder.bodyText.setText(this.items.get(i).answer);
        faqViewHolder.titleText.setChecked(this.items.get(i).expanded);
        if (this.videoContainer == null || this.customView == null || this.activity == null) {
            faqViewHolder.nonVideoLayout.setVisibility(View.GONE);
            faqViewHolder.bodyText.setVisibility(View.VISIBLE);
        } else {
            // In video mode every bind configures the WebView again and reloads the answer, even
            // for collapsed rows, and leaves nonVideoLayout visible until the expanded check
            // below.
            loadVideoContent(faqViewHolder, i);
            faqViewHolder.bodyText.setVisibility(View.GONE);
        }
        // Visibility is set again here because a recycled holder keeps whatever the previous item
        // left; for example, a collapsed row in video mode ends with both nonVideoLayout and
        // bodyText GONE, although loadVideoContent has just made the layout visible.
        if (this.items.get(i).expanded) {
            faqViewHolder.arrowIcon.setBackgroundResource(R.drawable.arrow_collapse_vector);
            if (this.videoContainer == null || this.customView == null || this.activity == null) {
                faqViewHolder.nonVideoLayout.setVisibility(View.GONE);
                faqViewHolder.bodyText.setVisibility(View.VISIBLE);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so an expanded text answer is drawn at
                // 20sp.
                faqViewHolder.bodyText.setTextSize(2, 20.0f);
            } else {
                faqViewHolder.nonVideoLayout.setVisibility(View.VISIBLE);
                faqViewHolder.bodyText.setVisibility(View.GONE);
            }
        } else {
            faqViewHolder.nonVideoLayout.setVisibility(View.GONE);
            faqViewHolder.bodyText.setVisibility(View.GONE);
            faqViewHolder.arrowIcon.setBackgroundResource(R.drawable.arrow_expand_vector);
        }
        // New listeners are attached on every bind so that each one captures this row's position
        // and holder, not those of the item the recycled holder showed before.
        faqViewHolder.questionLayout.setOnClickListener(new AnimatedArrowClickListener(this, i, faqViewHolder));
        faqViewHolder.bodyText.setOnClickListener(new ArrowCollapseClickListener(this, i, faqViewHolder));
    }

    /**
     * Configures the row's WebView and loads the item's answer into it. It needs activity to be
     * non-null, because the toggle listener works on that activity's window. JavaScript and
     * playback without a user gesture are enabled so embedded video can run.
     */
    public final void loadVideoContent(FaqViewHolder faqViewHolder, int i) {
        faqViewHolder.webView.getSettings().setJavaScriptEnabled(true);
        faqViewHolder.webView.getSettings().setUseWideViewPort(true);
        faqViewHolder.webView.getSettings().setLoadWithOverviewMode(true);
        faqViewHolder.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // getDimension returns pixels as a float and the cast drops the fraction, so 13.5 becomes
        // 13.
        faqViewHolder.webView.getSettings().setDefaultFontSize((int) this.context.getResources().getDimension(R.dimen.text_size_small));
        FaqVideoChromeClient faqVideoChromeClient = new FaqVideoChromeClient(faqViewHolder.nonVideoLayout, this.videoContainer, this.customView, faqViewHolder.webView);
        faqVideoChromeClient.toggleListener = new VideoEnabledWebChromeClient.ToggleListener() {
            @Override
            public final void onToggle(boolean z2) {
                View decorView;
                int i2;
                if (z2) {
                    WindowManager.LayoutParams attributes = FaqAdapter.this.activity.getWindow().getAttributes();
                    // On a true toggle the bits 1024 and 128 are ORed into the window attributes;
                    // the change takes effect only through the setAttributes call below.
                    attributes.flags |= 1024;
                    attributes.flags |= 128;
                    attributes.flags |= 5;
                    FaqAdapter.this.activity.getWindow().setAttributes(attributes);
                    decorView = FaqAdapter.this.activity.getWindow().getDecorView();
                    i2 = 1;
                } else {
                    WindowManager.LayoutParams attributes2 = FaqAdapter.this.activity.getWindow().getAttributes();
                    // -1025 and -129 are the bitwise complements of 1024 and 128, so these lines
                    // clear exactly those two bits and leave every other flag as it is.
                    attributes2.flags &= -1025;
                    attributes2.flags &= -129;
                    FaqAdapter.this.activity.getWindow().setAttributes(attributes2);
                    decorView = FaqAdapter.this.activity.getWindow().getDecorView();
                    i2 = 0;
                }
                decorView.setSystemUiVisibility(i2);
            }
        };
        faqViewHolder.webView.setWebChromeClient(faqVideoChromeClient);
        // Here the answer string is passed as HTML markup with UTF-8 named in the MIME type; text
        // mode shows the same string as it is in bodyText.
        faqViewHolder.webView.loadData(this.items.get(i).answer, "text/html; charset=UTF-8", null);
        faqViewHolder.nonVideoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the six views of an inflated faq_item layout so that binding doesn't repeat
     * findViewById; an id missing from the layout leaves its field null.
     */
    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView bodyText;
        public ImageView arrowIcon;
        public CheckedTextView titleText;
        public ConstraintLayout questionLayout;
        public VideoEnabledWebView webView;
        public FrameLayout nonVideoLayout;

        public FaqViewHolder(View view) {
            super(view);
            this.questionLayout = (ConstraintLayout) view.findViewById(R.id.question_layout);
            this.bodyText = (TextView) view.findViewById(R.id.body);
            this.titleText = (CheckedTextView) view.findViewById(R.id.title);
            this.arrowIcon = (ImageView) view.findViewById(R.id.arrow);
            // itemView is the view passed to super, so this lookup matches the others.
            this.nonVideoLayout = (FrameLayout) this.itemView.findViewById(R.id.nonVideoLayout);
            this.webView = (VideoEnabledWebView) view.findViewById(R.id.activity_program_adapter_webview);
        }
    }
}
