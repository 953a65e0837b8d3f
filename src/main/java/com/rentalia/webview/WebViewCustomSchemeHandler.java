package com.rentalia.webview;

/**
 * The "xmb" scheme handler under the name the calendar's web views use; the handling is
 * AuctionWebViewCustomSchemeHandler's.
 */
public class WebViewCustomSchemeHandler extends AuctionWebViewCustomSchemeHandler {
}
