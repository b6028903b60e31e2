// Stand-in for the B4A runtime (served by no registry): a WebView that raises PageFinished and OverrideUrl.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().getSettings().setJavaScriptEnabled(true);
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return Boolean.TRUE.equals(ba.raiseEvent2(view, false, eventName + "_overrideurl", false, url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent2(view, false, eventName + "_pagefinished", false, url);
            }
        });
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
