/*
 * JavaScript bridge that hands each page message to the activity.
 */
package application.ctl_1_26.utils.webview_plugin;

import android.webkit.JavascriptInterface;

import application.ctl_1_26.CTLMainActivity;

public class WebAppInterface
{
    CTLMainActivity _oActivity;

    public WebAppInterface(CTLMainActivity oActivity) {
        _oActivity = oActivity;
    }

    @JavascriptInterface
    public void receiveMessage(String szMessage) {
        // Bridge calls arrive off the UI thread, so the handler is posted there.
        _oActivity.runOnUiThread(() -> _oActivity.receiveMessage(szMessage));
    }
}
