/*
 * Shows a web page in a WebView under an optional toolbar, taking the title and URL from the
 * arguments that newInstance puts in the bundle. onCreate injects the preferences object, and
 * onPostViewCreated later reads the access token from it and sends it as a request header. A
 * state-holder view is shown once loading starts. It is hidden when the lambda given to
 * CustomWebViewClient runs.
 */
package ru.selvatra.android.presentation.ui.webview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.selvatra.android.BoscoApp
import ru.selvatra.android.R
import ru.selvatra.android.data.preferences.PreferencesUtil
import ru.selvatra.android.presentation.ui.base.BaseFragment
import ru.selvatra.android.presentation.utils.Utils

class WebViewFragment : BaseFragment() {
    companion object {
        private const val TITLE_EXTRA = "title_extra"
        private const val URL_EXTRA = "url_extra"

        /**
         * The title and URL go into the arguments bundle, so they are read back in
         * onPostViewCreated and survive the fragment being recreated.
         */
        fun newInstance(title: String, url: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_EXTRA, title)
                    putString(URL_EXTRA, url)
                }
            }
        }
    }

    @Inject
    internal lateinit var mPreferencesUtil: PreferencesUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills the lateinit mPreferencesUtil, which must happen before
        // onPostViewCreated reads it, or that read throws UninitializedPropertyAccessException.
        BoscoApp.getApplicationComponent().inject(this)
    }

    override fun getLayoutId() = R.layout.activity_web_view

    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map takes nullable values, so a missing access token is stored as null and not
        // skipped.
        val headers = mutableMapOf<String, String?>()
        headers["access-token"] = mPreferencesUtil.accessToken
        val auth = ""
        if (mPreferencesUtil.useTestHost && auth.isNotEmpty())
            headers["Authorization"] = auth
        val holder = view.findViewById<ViewGroup>(R.id.state_holder_container)

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = arguments?.getString(TITLE_EXTRA).orEmpty()
            setNavigationIcon(R.drawable.ic_back_red)
            // orEmpty turns a missing title into "", and in that case the toolbar is hidden.
            Utils.makeVisibleOrGone(this, title.isNotEmpty())
        }
        val client = CustomWebViewClient {
            holder.visibility = View.GONE
        }
        requireView().findViewById<WebView>(R.id.webview).apply {
            webViewClient = client
            val url: String? = arguments?.getString(URL_EXTRA)
            val scheme = url ?: ""
            with(settings) {
                javaScriptEnabled = true
                // With LOAD_NO_CACHE, every load goes to the network and does not reuse cached
                // responses.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setAppCacheEnabled(false)
            }
            loadUrl(
                scheme,
                headers
            )
        }

        // The holder is made visible after the load is issued and stays visible until the client's
        // callback sets it to GONE.
        holder.visibility = View.VISIBLE
    }
}
