// Stand-in for the B4A views library: WebViewWrapper, a WebView.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {

	public void Initialize(BA ba, String eventName) {
		WebView wv = new WebView(contextOf(ba));
		wv.getSettings().setJavaScriptEnabled(true);
		// This plain client raises no events, unlike the B4A WebView, which raises PageFinished
		// and OverrideUrl.
		wv.setWebViewClient(new WebViewClient());
		setObject(wv);
		innerInitialize(ba, eventName);
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
