/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view, and
 * returning true stops the system from handing it to another app.
 */
package com.pelbetor.amcare365.signUp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TermsWebViewClient extends WebViewClient {
                                        @Override
                                        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                                            webView.loadUrl(str);
                                            return true;
                                        }
                                    }
