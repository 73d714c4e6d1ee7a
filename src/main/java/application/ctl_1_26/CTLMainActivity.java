/*
 * Hosts a game page in a full-screen WebView and connects it to native services. onCreate runs the
 * four init hooks, loads the page from packaged assets, exposes WebAppInterface to scripts, then
 * initializes the data, purchase, screen, ads, communicator, play-service, analytics and GDPR
 * singletons. initData sends the page startup data built from the saved game and purchases,
 * sendMessage calls a page function on the UI thread, and receiveMessage passes text to
 * CCommunicatorManager. A static instance field gives other classes the latest activity.
 */
package application.ctl_1_26;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebViewAssetLoader;

import application.ctl_1_26.ads.CAdsManager;
import application.ctl_1_26.play_services.CPlayService;
import application.ctl_1_26.screen.CScreenManager;
import application.ctl_1_26.utils.CGDPRManager;
import application.ctl_1_26.utils.CLogManager;
import application.ctl_1_26.utils.ICustomEventListener;
import application.ctl_1_26.utils.ctl_utils;
import application.ctl_1_26.utils.webview_plugin.MyWebViewClient;
import application.ctl_1_26.utils.webview_plugin.WebAppInterface;

import com.braratra.application.BuildConfig;
import com.braratra.application.R;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class CTLMainActivity extends AppCompatActivity
{
    private static CTLMainActivity instance;

    Context _oContext;

    WebView _oWebView;
    FrameLayout _oBannerContainer;

    /**
     * This default holds until onCreate replaces it with the device locale's BCP 47 tag, such as
     * en-US.
     */
    String szLang = "en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The newest activity is stored, so getInstance() returns the live one.
        instance = this;

        _oContext = this;
        szLang = Locale.getDefault().toLanguageTag();

        // FULLSCREEN
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The no-title feature and fullscreen flags are applied before setContentView, because
        // window features can't be requested once content has been added.
        setContentView(R.layout.activity_main);

        // INIT DATA

        initSettings();
        // All four hooks run before the WebView and managers are set up, so values a subclass
        // writes in them already exist when those start.
        initLeaderboardsID();
        initAchievementsID();
        initPurchasingsInfo();

        // INIT WEBVIEW

        _oWebView = findViewById(R.id.webview);
        // Maps /assets/ and /res/ on the loader's default host to the APK's assets and resources;
        // the loader is handed to MyWebViewClient, and the URL loaded below uses that host.
        final WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(this))
                .addPathHandler("/res/", new WebViewAssetLoader.ResourcesPathHandler(this))
                .build();

        MyWebViewClient client = new MyWebViewClient(this, assetLoader);

        _oWebView.setWebViewClient(client);

        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);

        // Page scripts reach WebAppInterface's exposed methods through a global object named
        // Android.
        _oWebView.addJavascriptInterface(new WebAppInterface(this), "Android");
        _oWebView.loadUrl("https://appassets.androidplatform.net/assets/game/index.html");

        WebSettings webSettings = _oWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // JavaScript has to be on for the game page to run and for the interface and sendMessage's
        // evaluateJavascript calls to work.
        webSettings.setJavaScriptEnabled(true);

        CLogManager.getInstance().showLog("main_activity_log", "webViewLoaded");

        // BANNER
        _oBannerContainer = findViewById(R.id.framelayout);

        CDataManager.getInstance().init(instance);

        CPurchaseManager.getInstance().init(instance, _oContext);

        CScreenManager.getInstance().init(instance, _oWebView, _oBannerContainer);
        CAdsManager.getInstance().init(instance, _oContext, _oBannerContainer);
        CCommunicatorManager.getInstance().init();
        CPlayService.getInstance().init(instance, _oContext);
        CAnalytics.getInstance().init(instance);

        // GDPR
        CLogManager.getInstance().showLog("main_activity_log", "GDRP_LIBRARY_ACTIVE");
        CGDPRManager.getInstance().init(instance);
    }

    public void onRefreshView() {

        CLogManager.getInstance().showLog("main_activity_log", "onRefreshView");
    }

    // BASE FUNCTIONS//

    // Here you can edit what you need on Resume
    @Override public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after onCreate, so the navigation-bar
        // state is reapplied each time.
        CScreenManager.getInstance().showNavBar(false);
    }

    @Override public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        CScreenManager.getInstance().setSafeArea();
    }

    // BASE FUNCTIONS FOR NAVIGATION

    // FUNCTION CALLED BEFORE THE INIT OF THE GAME //
    public JSONObject getInitGameData(Object oSaveData)
    {
        boolean bAdsFreePurchased = CPurchaseManager.getInstance().userRemovedAds();
        HashMap<String, Object> oAllPurchaseMap = CPurchaseManager.getInstance().getPurchaseInfo();

        String szPurchaseMap = "";
        if(oAllPurchaseMap != null) {
            szPurchaseMap = ctl_utils.createJSON(oAllPurchaseMap).toString();
        }
        String szUserName = CPlayService.getInstance().getUserName();
        final boolean bAnalyticsEnabled = CAnalytics.getInstance().isCollectionEnabled();
        // oSaveData must be a String or null; any other type makes this cast throw
        // ClassCastException.
        final String szSaveGameData = (String)oSaveData;

        // Copied into an effectively final local because szPurchaseMap is reassigned and the
        // anonymous map below can only capture effectively final variables.
        String szPurchaseMap_final = szPurchaseMap;
        JSONObject oData = ctl_utils.createJSON(new HashMap<String, Object>() {{
            put("ads_free_purchased", bAdsFreePurchased);
            put("version", BuildConfig.VERSION_NAME);
            put("invite_link", "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
            put("fullscreen_active", false);
            put("save_data", szSaveGameData);
            put("username", szUserName);
            put("purchase_info", szPurchaseMap_final);
            put("analytics_enabled", bAnalyticsEnabled);
        }});

        return oData;
    }

    public void initData() {

        CPlayService.getInstance().getSavedGame(new ICustomEventListener() {
            @Override
            public void call(Object objects) {

                JSONObject oData = getInitGameData(objects);
                CCommunicatorManager.getInstance().sendAppData(oData);

                // REMOVE ADS IF AdsFree HAS BEEN PURCHASED
                boolean bAdsFreePurchased = CPurchaseManager.getInstance().userRemovedAds();

                // An ads-free purchase removes ads and returns early, so SHOW_BANNER is only
                // consulted for users who haven't bought it.
                if (bAdsFreePurchased) {
                    CAdsManager.getInstance().removeAds();
                    return;
                }
                // SHOW BANNER
                if (settings.SHOW_BANNER) {
                    CAdsManager.getInstance().enableBanner();
                }
                else {
                    CAdsManager.getInstance().disableBanner();
                }
            }
        });
    }

    public void loadADS() {

        CAdsManager.getInstance().loadADS();
    }

    public void sendMessage(final String szAction, final String szJSONData)
    {
        // evaluateJavascript must run on the UI thread, so the call is posted there. For example,
        // action score with data {"v":3} evaluates externalToGameReceiveMessage('score',{"v":3});
        // szJSONData is inserted as-is and must be a valid JavaScript expression.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _oWebView.evaluateJavascript("externalToGameReceiveMessage('" + szAction + "'," + szJSONData + ")", null);
            }
        });
    }

    // SEND INFO FROM JSON TO ANDROID APP
    public void receiveMessage(String szMessage)
    {
        CCommunicatorManager.getInstance().manageMessage(szMessage);
    }

    public void openExternalURL(String szURL)
    {
        // startActivity throws ActivityNotFoundException when no installed app can handle
        // ACTION_VIEW for this URI.
        Uri webpage = Uri.parse(szURL);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    public void closeApp() {

        // Ends the whole process with status 0 rather than finishing only this activity.
        System.exit(0);
    }

    public static CTLMainActivity getInstance() {
        // Returns the activity from the latest onCreate, or null if none has run yet.
        return instance;
    }

    public Context getContext() {
        return _oContext;
    }

    public String getSystemLanguage() {

        return szLang;
    }


    // Here you can INIT all data that you need//
    public void initSettings() {
    }

    /**
     * These are empty defaults for the init hooks that onCreate calls; subclasses override the
     * ones they need.
     */
    public void initLeaderboardsID () {
    }

    public void initAchievementsID () {
    }

    public void initPurchasingsInfo () {
    }
}
