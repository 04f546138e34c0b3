/*
 * Loads a payment or card-binding page in a WebView and closes once a loaded page matches one of
 * two redirect addresses. Callers build the intent with buildIntent, giving the start URL and
 * whether this is card binding. That flag picks the toolbar title and whether a failure shows a
 * toast. After each finished page load the URL is checked, and a match finishes with RESULT_OK and
 * a boolean RESULT extra: true for success, false for failure.
 */
package ru.selvatra.android.presentation.ui.profile.cards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.presentation.ui.base.BaseWebViewActivity;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public class PaymentActivity extends BaseWebViewActivity {

    private static final String EXTRA_URL = PaymentActivity.class.getCanonicalName() + ".URL";
    public static final String RESULT = PaymentActivity.class.getCanonicalName() + ".RESULT";
    public static final String EXTRA_ADD_CARD = PaymentActivity.class.getCanonicalName() + ".ADD_CARD";
    /**
     * Matched as substrings of the finished page URL, so any host before it and any orderId value
     * after it still match.
     */
    private static final String FAILURE_REDIRECT = "payment/alpha-fail?orderId";
    private static final String SUCCESS_REDIRECT = "payment/alpha-success?orderId";

    private boolean isAddCard;
    @Inject
    PreferencesUtil mPreferencesUtil;

    public static Intent buildIntent(Context context, String url, boolean isAddCard) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_CARD, isAddCard);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String url = getIntent().getStringExtra(EXTRA_URL);
        // Falls back to plain payment mode when the extra is missing.
        isAddCard = getIntent().getBooleanExtra(EXTRA_ADD_CARD, false);

        setContentView(R.layout.activity_payment);
        WebView webView = findViewById(R.id.webview);
        Toolbar toolbar = findViewById(R.id.toolbar);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // getHeaders comes from BaseWebViewActivity; its headers go with this first request.
        webView.loadUrl(url, getHeaders());
        toolbar.setNavigationIcon(R.drawable.ic_back_red);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(isAddCard ? R.string.binding_card_title : R.string.payment_title);

        // Redirects are detected only when a page finishes loading, so the redirect target loads
        // before the activity closes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                handleRedirect(url);
            }
        });
    }

    /**
     * Failure is checked first, so a URL containing both markers counts as failure. Both outcomes
     * return RESULT_OK, and the caller must read the RESULT extra to tell them apart. A URL with
     * neither marker leaves the activity open.
     */
    private void handleRedirect(String url) {
        LogUtil.debug("Handled redirect url -> " + url);
        if (url.contains(FAILURE_REDIRECT)) {
            // Only card binding shows the error toast; a failed payment closes without a message.
            if (isAddCard)
                Toast.makeText(PaymentActivity.this, R.string.error_card_payment, Toast.LENGTH_LONG).show();

            // finish activity with result
            Intent intent = new Intent();
            intent.putExtra(RESULT, false);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (url.contains(SUCCESS_REDIRECT)) {
            // Recorded on every success, including plain payment mode, since isAddCard is not
            // checked here.
            AnalyticsUtil.getInstance().addPaymentCard();
            // finish activity with result
            Intent intent = new Intent();
            intent.putExtra(RESULT, true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
