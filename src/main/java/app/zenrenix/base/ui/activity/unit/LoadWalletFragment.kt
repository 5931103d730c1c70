/*
 * Shows a payment authorization page in a WebView and watches its navigations to learn how the
 * payment ended. onViewCreated binds the layout and toolbar, reads the URL from the
 * "bundle_authorization_url" argument and loads it. The WebViewClient shows and hides a progress
 * bar. It intercepts a link whose host and path match Environment.PAYMENT_CALLBACK_URL, showing a
 * success alert that refreshes the balance and goes back, and it goes back when a fixed close URL
 * is reached. The view model is taken from the activity, so the balance refresh is shared with
 * other screens using that activity's WalletViewModel.
 */
package app.zenrenix.base.ui.activity.unit

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.base.Environment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentLoadWalletBinding
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.wallet.WalletViewModel

class LoadWalletFragment : Fragment(R.layout.fragment_load_wallet) {

    /**
     * Parsed on each access; only its host and path are compared, so query parameters on the
     * redirect do not affect matching.
     */
    private val callbackUrl: Uri get() = Uri.parse(Environment.PAYMENT_CALLBACK_URL)


    /**
     * Created lazily and scoped to the activity; first access throws if the fragment is not
     * attached to an activity.
     */
    internal val viewModel: WalletViewModel by lazy {

        return@lazy activity?.run {
            val factory = WalletViewModel.Factory(application)
            ViewModelProvider(this, factory).get(WalletViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")

    }

    internal lateinit var navController: NavController
    /**
     * The binding is nullable, so WebView callbacks that arrive without it do nothing.
     */
    private var bind: FragmentLoadWalletBinding? = null
    private var authorizationReference: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind = FragmentLoadWalletBinding.bind(view)
        navController = NavHostFragment.findNavController(this)
        bind?.appbarLayout?.title?.text = getString(R.string.buy_unit_long)
        bind?.appbarLayout?.backArrow?.setImageResource(R.drawable.ic_arrow_back_black_24dp)
        bind?.appbarLayout?.backArrow?.setOnClickListener {
            navController.popBackStack()
        }

        arguments?.let {
            // Both values come from the same key, so the page loads exactly when that argument is
            // present.
            authorizationReference = it.getString("bundle_authorization_url")
            val url = it.getString("bundle_authorization_url")
            if (authorizationReference != null && url != null) loadUrlInWebView(url)

        }
    }

    private fun loadUrlInWebView(urlLink: String) {
        bind?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bind?.webProgress?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                bind?.webProgress?.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val buildedUrl = Uri.parse(url)
                // For example, the callback URL with an added query has the same host and path and
                // matches; returning true stops the WebView from loading it.
                if (buildedUrl.host == callbackUrl.host && buildedUrl.path == callbackUrl.path) {
                    DialogUtil.showAlertDialog(requireContext(), getString(R.string.success), getString(R.string.wallet_successfully_funded)) {
                        viewModel.fetchBalance()
                        navController.popBackStack()
                    }
                    return true
                } else if (buildedUrl.toString() == "https://standard.paystack.co/close") {
                    navController.popBackStack()
                    return false
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // Adds 10 for each loaded resource; onProgressChanged overwrites this with the
                // reported value.
                bind?.webProgress?.incrementProgressBy(10)
            }
        }

        bind?.webView?.let { webView ->
            webView.settings?.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.settings?.setAppCacheEnabled(true)
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    bind?.webProgress?.progress = newProgress
                }
            }
            webView.settings?.domStorageEnabled = true
            webView.settings?.setAppCachePath("/data/data/" + requireContext().packageName + "/cache")
            // LOAD_CACHE_ELSE_NETWORK serves cached copies even when they are expired, and uses
            // the network only when nothing is cached.
            webView.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webView.loadUrl(urlLink)
        }
    }
}
