/*
 * Keeps link clicks inside the WebView by loading each requested URL itself and reporting it
 * handled.
 */
package com.selnodor.teluguvantaluveg;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SudheerWebViewClient extends WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		webView.loadUrl(url);
		return true;
	}
}
