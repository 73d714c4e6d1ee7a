/*
 * Routes every web view request through a WebViewAssetLoader, so URLs the loader handles are
 * answered from app files.
 */
package application.ctl_1_26.utils.webview_plugin;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;

public class MyWebViewClient extends WebViewClient
{
    WebViewAssetLoader _oAssetLoader;

    public MyWebViewClient(Context oContext, WebViewAssetLoader oAssetLoader) {
        _oAssetLoader = oAssetLoader;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView oView, WebResourceRequest oRequest) {
        // A null result, for URLs no handler matches, makes the web view load them as usual.
        return _oAssetLoader.shouldInterceptRequest(oRequest.getUrl());
    }
}
