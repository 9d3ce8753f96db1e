// Part of the backend stand-in (see Backend): the WebView of screens whose pages the code names on
// the backend's placeholder hosts (terms and conditions). With backend.url set, a page is loaded
// from the backend stand-in at the same path, as the tests' ShadowRetrofitBuilder does for API
// calls; unset, the code's URL stays.
package backend;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import okhttp3.HttpUrl;

public class BackendWebView extends WebView {
    public BackendWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadUrl(String url) {
        String backend = System.getProperty("backend.url");
        HttpUrl page = HttpUrl.parse(url);
        if (backend != null && page != null) {
            HttpUrl to = HttpUrl.get(backend);
            url = page.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
        }
        super.loadUrl(url);
    }
}
