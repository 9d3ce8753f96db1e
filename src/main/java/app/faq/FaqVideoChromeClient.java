/*
 * Chrome client for FAQ video rows that passes the row's nonVideoLayout, the shared video
 * container, the loading view and the WebView to VideoEnabledWebChromeClient; its
 * onProgressChanged adds nothing beyond the superclass.
 */
package app.faq;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelbetor.amcare365.home.ui.home.VideoEnabledWebView;

public final class FaqVideoChromeClient extends VideoEnabledWebChromeClient {
    public FaqVideoChromeClient(FrameLayout nonVideoLayout, RelativeLayout videoLayout, View loadingView, VideoEnabledWebView videoEnabledWebView) {
        super(nonVideoLayout, videoLayout, loadingView, videoEnabledWebView);
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }
}
