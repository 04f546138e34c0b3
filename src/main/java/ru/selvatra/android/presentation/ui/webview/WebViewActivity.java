/*
 * Shows a web page in a WebView, with an optional toolbar title and an optional accept-offer
 * button, both set by Intent extras from the two static builders. onCreate reads those extras and
 * attaches a CustomWebViewClient whose callback hides the loading overlay. It then adds cart and
 * category headers taken from the preferences repository, turns off caching and loads the URL.
 * When the offer button is shown, pressing it returns RESULT_OK to the caller and closes the
 * screen.
 */
package ru.selvatra.android.presentation.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseWebViewActivity;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * Экран отображения сайта
 */

public class WebViewActivity extends BaseWebViewActivity {

    private static final String TITLE_EXTRA = "title_extra";
    private static final String URL_EXTRA = "url_extra";
    private static final String ACCEPT_OFFER_EXTRA = "accept_offer_extra";

    private ViewGroup mLoadingContainer;

    public static Intent buildIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        return intent;
    }

    /**
     * Same extras as buildIntent plus the offer flag, which makes onCreate show the accept button.
     */
    public static Intent buildOfferIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(ACCEPT_OFFER_EXTRA, true);
        intent.putExtra(TITLE_EXTRA, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mLoadingContainer = findViewById(R.id.fl_loading_container);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra(TITLE_EXTRA));
        toolbar.setNavigationIcon(R.drawable.ic_back_red);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty or absent title hides the whole toolbar instead of showing a blank bar, though
        // it is still installed as the action bar first.
        if (TextUtils.isEmpty(getIntent().getStringExtra(TITLE_EXTRA))) {
            Utils.gone(toolbar);
        }

        CustomWebViewClient client = new CustomWebViewClient(() -> {
            mLoadingContainer.setVisibility(View.GONE);
        });
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(client);

        boolean addAcceptOfferButton = getIntent().getBooleanExtra(ACCEPT_OFFER_EXTRA, false);
        Button btnAcceptOffer = findViewById(R.id.bn_accept_offer);
        btnAcceptOffer.setVisibility(addAcceptOfferButton ? View.VISIBLE : View.GONE);
        btnAcceptOffer.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });

        String url = getIntent().getStringExtra(URL_EXTRA);
        // Both reads block the calling thread until the repository returns a value.
        String cartId = mPreferencesRepository.getCartId().blockingGet();
        Integer categoryId = mPreferencesRepository.getDefaultCategoryIndex().blockingGet();
        // The user-id header is added only when a cart id is stored, while the category header is
        // always sent.
        if (!TextUtils.isEmpty(cartId)) {
            getHeaders().put("f-user-id", cartId);
        }
        getHeaders().put("category-id", categoryId.toString());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webView.loadUrl(url, getHeaders());
        // The overlay is shown right after the load starts and stays up until the client's
        // page-finished callback hides it.
        mLoadingContainer.setVisibility(View.VISIBLE);
    }
}
