/*
 * Robolectric tests that start MainActivity and act as the game page: messages enter through the
 * "Android" JavaScript interface, and replies are read back as the last evaluated script. Settings
 * and stub fields are static, so tearDown resets them after every test. Tests set them before
 * start because startup reads them.
 */
package application;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.webkit.*;
import android.widget.FrameLayout;

import application.ctl_1_26.*;
import application.ctl_1_26.utils.webview_plugin.WebAppInterface;

import com.braratra.application.R;

import java.lang.reflect.Proxy;
import java.util.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import stubs.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    MainActivity oActivity;
    WebView oWebView;
    FrameLayout oBanner;

    @After
    public void tearDown() {
        settings.PURCHASE_INFO = null;
        PlayBilling.OWNED.clear();
        PlayGamesSignIn.szPlayer = null;
    }

    void start() {
        // setupActivity runs the full startup through resume and visible, so init work, including
        // any consent dialog, is done when it returns.
        oActivity = Robolectric.setupActivity(MainActivity.class);
        oWebView = oActivity.findViewById(R.id.webview);
        oBanner = oActivity.findViewById(R.id.framelayout);
    }

    void send(String szMessage) {
        // Drains posted main-looper work first; the test runs on the main thread, so runOnUiThread
        // in receiveMessage handles the message at once.
        shadowOf(Looper.getMainLooper()).idle();
        ((WebAppInterface) shadowOf(oWebView).getJavascriptInterface("Android")).receiveMessage(szMessage);
    }

    JSONObject initAppData() throws Exception {
        send("{'action':'init'}");
        String szScript = shadowOf(oWebView).getLastEvaluatedJavascript();
        // The reply is externalToGameReceiveMessage('app_data',{...}): those 40 characters are the
        // prefix, and the text after them up to the last character is the app data JSON.
        assertEquals("externalToGameReceiveMessage('app_data',", szScript.substring(0, 40));
        return new JSONObject(szScript.substring(40, szScript.length() - 1));
    }

    AdBanner consent(int iButton) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(iButton).performClick();
        return (AdBanner) oBanner.getChildAt(0);
    }

    @Test
    public void startLoadsGamePageFromAssets() throws Exception {
        start();
        String szURL = shadowOf(oWebView).getLastLoadedUrl();
        assertEquals("https://appassets.androidplatform.net/assets/game/index.html", szURL);
        // The proxy implements WebResourceRequest by returning the page Uri from every method,
        // which covers MyWebViewClient's getUrl call.
        Object oRequest = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (oProxy, oMethod, aArgs) -> Uri.parse(szURL));
        WebResourceResponse oPage = shadowOf(oWebView).getWebViewClient().shouldInterceptRequest(oWebView, (WebResourceRequest) oRequest);
        assertTrue(new String(oPage.getData().readAllBytes()).contains("function externalToGameReceiveMessage"));
    }

    @Test
    public void messagesSaveInitOpenUrlAndIgnoreOthers() throws Exception {
        PlayGamesSignIn.szPlayer = "Ann";
        start();
        // Neither non-JSON text nor an unknown action gets a reply; both are only logged.
        // Android's org.json accepts the single quotes.
        send("not json");
        send("{'action':'dance'}");
        assertNull(shadowOf(oWebView).getLastEvaluatedJavascript());
        // The stored save comes back as save_data in the next init reply.
        send("{'action':'save_data','data':'level 3'}");
        JSONObject oData = initAppData();
        assertEquals("level 3", oData.get("save_data"));
        assertEquals("Ann", oData.get("username"));
        assertEquals("2.06", oData.get("version"));
        assertEquals("", oData.get("purchase_info"));
        send("{'action':'open_url','data':'https://example.com/'}");
        // Robolectric records the started activity instead of launching it, so its data holds the
        // URL that open_url received.
        assertEquals("https://example.com/", shadowOf(oActivity).getNextStartedActivity().getDataString());
    }

    @Test
    public void consentYesThenBannerShownAtBottomInImmersiveScreen() throws Exception {
        start();
        AdBanner oAd = consent(AlertDialog.BUTTON_POSITIVE);
        assertEquals(true, initAppData().get("analytics_enabled"));
        assertTrue(oAd.bLoaded);
        assertEquals("YOUR_ADMOB_BANNER_ID", oAd.szAdUnitId);
        assertEquals(View.VISIBLE, oBanner.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) oBanner.getLayoutParams()).gravity);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                oWebView.getRootView().getSystemUiVisibility());
    }

    @Test
    public void consentNoStillLoadsAdsAndIsAskedOnce() throws Exception {
        start();
        consent(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(false, initAppData().get("analytics_enabled"));
        // A second start makes a new activity; the saved answer persists within the test, so no
        // dialog appears and ads still load.
        start();
        assertEquals(false, initAppData().get("analytics_enabled"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(((AdBanner) oBanner.getChildAt(0)).bLoaded);
    }

    @Test
    public void adsFreePurchaseRemovesBanner() throws Exception {
        settings.PURCHASE_INFO = new HashMap<>(Map.of("ads_free", new MainActivity()._setProductInfo("remove_ads", "inapp")));
        // This must come before start, since CPurchaseManager.init copies the owned set only once.
        PlayBilling.OWNED.add("remove_ads");
        start();
        assertEquals(true, initAppData().get("ads_free_purchased"));
        assertEquals(0, oBanner.getChildCount());
    }
}
