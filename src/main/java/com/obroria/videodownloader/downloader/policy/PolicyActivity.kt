/*
 * Shows the privacy policy page from LINK_POLICY in a WebView, and falls back to an empty layout
 * with a retry button when the device is offline or the page fails. initView loads the page once,
 * then registers a connectivity receiver that reloads on reconnection and switches to the empty
 * layout when the network is lost; onDestroy unregisters that receiver. Every load goes through
 * getDataIntent, which checks connectivity and only then calls loadPolicy. loadPolicy configures
 * the WebView, starts the load and installs a client that toggles the loading view, hides page
 * elements by script and sends http(s) links to an external browser.
 */
package com.obroria.videodownloader.downloader.policy

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseActivity1
import com.obroria.videodownloader.downloader.databinding.ActivityPolicyBinding
import com.obroria.videodownloader.downloader.utils.DeviceUtil

import java.io.UnsupportedEncodingException

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PolicyActivity : BaseActivity1<BaseViewModel, ActivityPolicyBinding>() {

    /**
     * Assigned in intConnectReceiver during initView, and unregistered in onDestroy, so it must be
     * assigned before the activity is destroyed.
     */
    lateinit var connectReceiver: BroadcastReceiver
    /**
     * Stays null until the first connected call to getDataIntent, and loadPolicy loads nothing
     * while it is null.
     */
    private var linkData: String? = null
    /**
     * Returns the AssetManager of this activity's Resources object.
     */
    override fun getAssets(): AssetManager {
        return resources.assets
    }


    private fun getDataIntent() {
        // When offline, the spinner and the WebView are hidden and the empty layout is shown; its
        // retry button calls back into this method.
        if (!DeviceUtil.isConnected(this)) {
            try {
                mViewBind.loadingView.visibility = View.GONE
                mViewBind.webview.visibility = View.GONE
                mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Read again on every connected call, so a change to LINK_POLICY takes effect on the next
        // reload.
        linkData =
            LINK_POLICY
        val title: String = this.getString(R.string.privacy_policy)
        loadPolicy()
    }

    private fun intConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Each connectivity broadcast checks the network through DeviceUtil and does
                    // not read the intent extras; on reconnection the whole load path runs again.
                    if (DeviceUtil.isConnected(context)
                    ) {
                        mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
                        getDataIntent()
                    } else {
                        mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        mViewBind.webview.visibility = View.GONE
                    }
                }
            }
            val newIntentFilter = IntentFilter()
            newIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            // From API 33 the overload that takes an export flag is used; older versions register
            // without one.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(connectReceiver, newIntentFilter, RECEIVER_EXPORTED)
            } else {
                registerReceiver(connectReceiver, newIntentFilter)
            }
        } catch (e: Exception) {
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPolicy() {
        try {
            mViewBind.loadingView.visibility = View.VISIBLE
            mViewBind.webview.visibility = View.VISIBLE
            mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.GONE
            // 100 * 0.63 gives an initial scale of 63 percent.
            mViewBind.webview.setInitialScale((100 * 0.63).toInt())
            mViewBind.webview.settings.apply {
                // Images fetched over the network are not loaded.
                blockNetworkImage = true
                @Suppress("DEPRECATION")
                setNeedInitialFocus(false)
                // Text zoom is 80 percent of the system font scale, so a fontScale of 1.25 gives a
                // textZoom of 100.
                textZoom = (80 * resources.configuration.fontScale).toInt()
                builtInZoomControls = false
                defaultTextEncodingName = "UTF-8"
                useWideViewPort = true
                javaScriptEnabled = true
            }
            // Nothing is loaded while linkData is null.
            linkData?.let { mViewBind.webview.loadUrl(it) }
            mViewBind.webview.webViewClient = object : WebViewClient() {

                // Hides the spinner, then runs a javascript: URL inside the loaded page; if an
                // element id is missing, getElementById returns null and the script fails inside
                // the page without affecting the app.
                override fun onPageFinished(view: WebView, url: String) {
                    try {
                        mViewBind.loadingView.visibility = View.GONE
                        view.visibility = View.VISIBLE
                        // Hide the page's footer and banners
                        val css =
                            "javascript:(function() { " +
                                    "document.getElementById('footer').style.display='none'; " +
                                    "document.getElementById('banners').style.display  ='none';" +
                                    "})()"
                        view.loadUrl(css)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                    mViewBind.loadingView.visibility = View.VISIBLE
                    super.onPageStarted(view, url, bitmap)
                }

                // Older error callback: any error it reports replaces the content with about:blank
                // before the empty layout is shown.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    view.loadUrl("about:blank")
                    showErrorState()
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    // The load never proceeds past an SSL error; it is cancelled and the empty
                    // layout is shown.
                    handler.cancel()
                    showErrorState()
                }

                // Shared by the error callbacks; it also hides the spinner so the spinner does not
                // stay over the empty layout.
                fun showErrorState() {
                    try {
                        mViewBind.viewEmptyLayout.viewEmptyRoot.visibility = View.VISIBLE
                        mViewBind.webview.visibility = View.GONE
                        mViewBind.loadingView.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // The request-based overload passes the request URL to the String overload, so
                    // both callbacks apply the same scheme rule.
                    return shouldOverrideUrlLoading(
                        mViewBind.webview,
                        request.url.toString()
                    )
                }

                // Opens http(s) links in an external browser
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // For http and https, returning true stops the WebView from navigating and
                    // hands the URI to an external VIEW activity started in a new task; any other
                    // scheme, such as mailto, falls to the WebViewClient default.
                    val parse = Uri.parse(url)
                    return if (TextUtils.equals(
                            parse.scheme,
                            "http"
                        ) || TextUtils.equals(parse.scheme, "https")
                    ) {
                        startActivity(Intent("android.intent.action.VIEW", parse).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ))
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Failures of subresources, such as a single image, are ignored; only a
                    // main-frame failure switches to the empty layout.
                    if (request.isForMainFrame) {
                        showErrorState()
                    }
                    super.onReceivedError(view, request, error)
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The page load starts before the receiver is registered; the back and retry buttons are
        // wired afterwards.
        getDataIntent()
        intConnectReceiver()
        mViewBind.ivBackToolbar.setOnClickListener {
            finish()
        }
        mViewBind.viewEmptyLayout.btnRetry.setOnClickListener {
            getDataIntent()
        }
    }


    override fun onDestroy() {
        // Unregisters the receiver that intConnectReceiver registered during initView.
        unregisterReceiver(connectReceiver)
        super.onDestroy()
    }


    companion object {
        /**
         * Mutable policy URL that getDataIntent reads on each connected load.
         */
        var LINK_POLICY = "https://app.example/policy/"
    }
}
