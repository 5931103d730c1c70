/*
 * Shows a web page inside the app under a back arrow and an optional title, both taken from the
 * fragment's arguments. Once the view exists, the binding is stored and the back arrow pops the
 * navigation back stack. When "bundle_web_link" is present, loadUrlInWebView sets the clients and
 * settings on the WebView and then calls loadUrl. The progress bar is shared by both clients: it
 * is shown when a page starts, advanced by resource loads and progress reports, and hidden when
 * the page finishes.
 */
package app.zenrenix.base.ui.activity.support

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentWebviewSupportBinding

class WebViewSupportFragment: Fragment(R.layout.fragment_webview_support) {

    /**
     * Set in onViewCreated from the inflated view. Every later access uses safe calls, so any call
     * made while it is null does nothing.
     */
    var bind: FragmentWebviewSupportBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind = FragmentWebviewSupportBinding.bind(view)

        bind?.appbarLayout?.backArrow?.setImageResource(R.drawable.ic_arrow_back_black_24dp)
        bind?.appbarLayout?.backArrow?.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }

        bind?.apply {
            // With no arguments, nothing is loaded and the title keeps its layout value. The link
            // and the title are each applied only when present.
            arguments?.let { bundle ->

                bundle.getString("bundle_web_link")?.let { webLink ->
                    loadUrlInWebView(webLink)
                }

                bundle.getString("web_title")?.let { webTitle ->
                    appbarLayout.title.text = webTitle
                }

            }
        }

    }

    private fun loadUrlInWebView(urlLink: String) {
        bind?.webView?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    bind?.webProgress?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    bind?.webProgress?.visibility = View.GONE
                }

                // Loads every link the user follows in this same WebView, and returns true so the
                // default handling is skipped.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

                // Each loaded resource adds 10 to the bar, and onProgressChanged later overwrites
                // that with the reported percentage.
                override fun onLoadResource(view: WebView, url: String) {
                    super.onLoadResource(view, url)
                    bind?.webProgress?.incrementProgressBy(10)
                }
            }


            settings.javaScriptEnabled = true
            settings.setAppCacheEnabled(true)

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    bind?.webProgress?.progress = newProgress
                }
            }
            settings.domStorageEnabled = true
            settings.setAppCachePath("/data/data/${requireContext().packageName}/cache")
            // Uses cached resources when they exist, even if expired, and goes to the network only
            // otherwise.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            loadUrl(urlLink)
        }

    }

}
