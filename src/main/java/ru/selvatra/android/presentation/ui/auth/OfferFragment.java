/*
 * Displays the offer page in a WebView, with an optional accept button that reports acceptance to
 * the hosting activity. The page URL is built from the host repository's base host, and when
 * preferences hold a non-empty cart id the request also carries that id and the default category
 * index as headers. A loading overlay is shown while the page loads and hidden by the
 * WebViewClient once it reports the page finished.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;

public class OfferFragment extends BaseFragment  {

    @Inject
    IPreferencesRepository mPreferencesRepository;

    @Inject
    HostRepository mHostRepository;

    private Listener mListener;
    private WebView mWebView;
    private ViewGroup mLoadingContainer;
    /**
     * Defaults to true; onAttach overwrites it from the arguments, where a missing key also yields
     * true.
     */
    private boolean mShowAcceptButton = true;

    private static final String SHOW_ACCEPT_BUTTON_ARG = "show_accept_button_arg";

    public static OfferFragment newInstance(boolean showAcceptButton) {
        Bundle args = new Bundle();
        args.putBoolean(SHOW_ACCEPT_BUTTON_ARG, showAcceptButton);
        OfferFragment fragment = new OfferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the application component rather than the profile component, supplying both
        // repositories.
        BoscoApp.getApplicationComponent().inject(this);
        mListener = (Listener) context;
        mShowAcceptButton = getArguments().getBoolean(SHOW_ACCEPT_BUTTON_ARG, true);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        showBackArrow();
        mWebView = (WebView) findViewById(R.id.webview);
        mLoadingContainer = findViewById(R.id.loading_container);
        Button acceptButton = findViewById(R.id.bn_accept_offer);
        // With false from newInstance the button is removed from layout entirely instead of just
        // hidden.
        acceptButton.setVisibility(mShowAcceptButton ? View.VISIBLE : View.GONE);
        acceptButton.setOnClickListener(v -> {
            mListener.onOfferAccept();
        });
        // The host is concatenated directly with the path, so it is expected to end with a slash.
        String url = mHostRepository.getHost() + "static-page/by-code?code=offer&os=android";
        // blockingGet waits on the calling thread, here the UI thread, until each preference value
        // is available.
        String cartId = mPreferencesRepository.getCartId().blockingGet();
        Integer categoryId = mPreferencesRepository.getDefaultCategoryIndex().blockingGet();
        Map<String, String> header = new HashMap<>();
        // Headers are added only for a non-empty cart id; with an empty or null id the page is
        // requested with an empty header map.
        if (!TextUtils.isEmpty(cartId)) {
            header.put("f-user-id", cartId);
            header.put("category-id", categoryId.toString());
            Utils.isDevOrPre();
        }
        mWebView.loadUrl(url, header);
        mWebView.setWebViewClient(new WebClient());
        // The overlay is shown here and hidden in WebClient.onPageFinished.
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading overlay once the page reports it has finished loading.
     */
    private class WebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mLoadingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the hosting activity; onAttach casts the context to this type.
     */
    public interface Listener {
        void onOfferAccept();
    }
}
