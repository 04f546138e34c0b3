/*
 * Callback the web view client invokes when a page finishes loading.
 */
package ru.selvatra.android.presentation.ui.webview;

interface WebViewOnPageFinishedListener {
    void onFinishLoading();
}
