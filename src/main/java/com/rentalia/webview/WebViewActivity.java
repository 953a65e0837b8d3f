package com.rentalia.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Optional;
import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.config.Feature;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import java.util.Map;

/**
 * Shows one page of the app's website (or the API host) with the user's session. Started by
 * Router and NavigationCallbacks with webViewTitle, webViewUrl, webViewScreenEventName and the
 * toolbar options closeWebView, navIconResId and backButtonDisable; a bid redirect (bid_redirect)
 * hands bid_value back to the listing as bidValue. A notification opens it with the feature id in
 * from_notification instead of a URL. Links in the "xmb" scheme are the site talking to the app.
 */
@ToolbarMixin(setCustomTitle = true)
public class WebViewActivity extends SuperActivity {

    private WebView webView;
    private View progress;
    private boolean closeWebView;
    private boolean backButtonDisable;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();

        String title = intent.getStringExtra("webViewTitle");
        String url = intent.getStringExtra("webViewUrl");
        closeWebView = intent.getBooleanExtra("closeWebView", false);
        backButtonDisable = intent.getBooleanExtra("backButtonDisable", false);
        int navIconResId = intent.getIntExtra("navIconResId", R.drawable.ic_arrow_left_white_24dp);

        if (url == null && intent.getStringExtra("from_notification") != null) {
            Optional<Feature> feature = XomeApplication.getAppConfig().getFeature(intent.getStringExtra("from_notification"));
            if (feature.isPresent()) {
                url = feature.get().getUrl();
                if (title == null && feature.get().getTitleResId() != 0) {
                    title = getString(feature.get().getTitleResId());
                }
            }
        }

        if (toolbar != null) {
            if (title != null) {
                setCustomTitle(title);
            }
            if (navIconResId != 0) {
                toolbar.setNavigationIcon(navIconResId);
            }
            // A close button (closeWebView) leaves the page at once; the back arrow steps back
            // through the page history first.
            toolbar.setNavigationOnClickListener(v -> {
                if (closeWebView) {
                    finish();
                } else {
                    onBackPressed();
                }
            });
        }

        String screenEventName = intent.getStringExtra("webViewScreenEventName");
        if (!TextUtils.isEmpty(screenEventName)) {
            MetricEventLogger.screenEvent(this, screenEventName);
        }

        progress = findViewById(R.id.progress);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });

        if (url != null) {
            Map<String, String> headers = WebViewHeaders.getDefaultHeaders();
            webView.loadUrl(url, headers);
        }
    }

    /**
     * True when the app takes the link instead of the web view.
     */
    public boolean handleUrl(Uri uri) {
        if (!AuctionWebViewCustomSchemeHandler.doesHandleScheme(uri.getScheme())) {
            return false;
        }
        if (AuctionWebViewCustomSchemeHandler.CLOSE_WEBVIEW.equalsIgnoreCase(uri.getHost())) {
            finish();
            return true;
        }
        AuctionWebViewCustomSchemeHandler.handleUri(uri, this);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (backButtonDisable) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        if (getIntent().getBooleanExtra("go_to_home", false)) {
            getNavigationCallbacks().navigateToHome(null);
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        if (getIntent().getBooleanExtra("bid_redirect", false)) {
            Intent result = new Intent();
            result.putExtra("bidValue", getIntent().getStringExtra("bid_value"));
            setResult(RESULT_OK, result);
        }
        super.finish();
    }
}
