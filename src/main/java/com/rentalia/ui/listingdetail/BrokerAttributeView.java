/*
 * Shows an HTML fragment in a WebView that is created and added to this frame on first use. The
 * markup is loaded again only when it differs from the last markup loaded. The configured
 * environment's website URL is the base, so relative links and resources resolve against it.
 */
package com.rentalia.ui.listingdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.rentalia.R;
import com.rentalia.XomeApplication;

public class BrokerAttributeView extends FrameLayout {
    public WebView webView;

    public String lastHtml;

    public BrokerAttributeView(Context context) {
        super(context);
    }

    public void loadInWebView(String html) {
        if (webView == null) {
            webView = new WebView(getContext());
            webView.setId(R.id.ldTvAttr);
            // Text is drawn at 75 percent of the normal size.
            webView.getSettings().setTextZoom(75);
            addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // TextUtils.equals treats two nulls as equal, so a null html on the first call loads
        // nothing.
        if (!TextUtils.equals(html, lastHtml)) {
            lastHtml = html;
            String webUrl = XomeApplication.getAppConfig().getEnvironment().getWebsiteUrl();
            webView.loadDataWithBaseURL(webUrl, html, "text/html", "UTF-8", "");
        }
    }
}
