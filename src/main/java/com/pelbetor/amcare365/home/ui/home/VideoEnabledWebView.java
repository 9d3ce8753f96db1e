package com.pelbetor.amcare365.home.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of an FAQ answer, whose videos VideoEnabledWebChromeClient shows full screen.
 */
public class VideoEnabledWebView extends WebView {
    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
