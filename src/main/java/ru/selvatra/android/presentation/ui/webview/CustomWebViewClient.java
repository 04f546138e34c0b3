/*
 * Logs the URL of each finished page load, then passes the event to the single listener given at
 * construction. WebViewActivity uses that listener to hide its loading overlay.
 */
package ru.selvatra.android.presentation.ui.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.selvatra.android.presentation.utils.LogUtil;

/**
 * WebViewClient для WebViewActivity
 */
public class CustomWebViewClient extends WebViewClient {

    private final WebViewOnPageFinishedListener mPageFinishedListener;

    CustomWebViewClient(WebViewOnPageFinishedListener pageFinishedListener) {
        mPageFinishedListener = pageFinishedListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtil.debug("url loaded -> " + url);
        // This runs after every finished page load, not just the first, so the listener can be
        // called more than once per screen.
        mPageFinishedListener.onFinishLoading();
    }
}
