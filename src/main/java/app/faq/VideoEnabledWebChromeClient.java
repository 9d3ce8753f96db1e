package app.faq;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelbetor.amcare365.home.ui.home.VideoEnabledWebView;

/**
 * Plays a WebView's video full screen: the video view goes into the screen's video layout, which
 * is shown while the page's own layout is hidden, and the toggle listener is told on entry and
 * exit.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {
    /** Told true when a video goes full screen and false when it leaves. */
    public interface ToggleListener {
        void onToggle(boolean fullscreen);
    }

    public final View nonVideoLayout;
    public final ViewGroup videoLayout;
    public final View loadingView;
    public ToggleListener toggleListener;
    private View videoView;
    private CustomViewCallback videoCallback;

    public VideoEnabledWebChromeClient(FrameLayout nonVideoLayout, RelativeLayout videoLayout, View loadingView,
            VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoCallback = callback;
        nonVideoLayout.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (toggleListener != null) {
            toggleListener.onToggle(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (videoView == null) {
            return;
        }
        videoLayout.removeView(videoView);
        videoLayout.setVisibility(View.INVISIBLE);
        nonVideoLayout.setVisibility(View.VISIBLE);
        videoView = null;
        if (videoCallback != null) {
            videoCallback.onCustomViewHidden();
        }
        if (toggleListener != null) {
            toggleListener.onToggle(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView;
    }
}
