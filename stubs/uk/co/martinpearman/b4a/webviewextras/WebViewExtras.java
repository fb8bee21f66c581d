// Stand-in for the WebViewExtras library: clears a WebView's cache.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.WebView;

public class WebViewExtras {
	public static void clearCache(Object webView, boolean includeDiskFiles) {
		((WebView) webView).clearCache(includeDiskFiles);
	}
}
