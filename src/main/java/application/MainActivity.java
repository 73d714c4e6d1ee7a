/*
 * Configures the game by overriding the init hooks that CTLMainActivity.onCreate runs before it
 * creates its WebView and managers: initSettings fills the shared static settings fields, and the
 * other three hooks are left empty.
 */
package application;

import application.ctl_1_26.CTLMainActivity;
import application.ctl_1_26.ads.AdsBannerPosition;
import application.ctl_1_26.settings;

import java.util.HashMap;

public class MainActivity extends CTLMainActivity
{
    // Here you can INIT all data that you need//
    @Override
    public void initSettings()
    {
        settings.GAME_APP_ID = "com.example.CrossbarChallenge";

        settings.ONE_SIGNAL_APP_ID = "";

        settings.ADMOB_ADS_ENABLED = true;
        settings.BANNER_POS = AdsBannerPosition.Bottom;
        // initData reads SHOW_BANNER to enable or disable the banner, unless an ads-free purchase
        // has removed ads first.
        settings.SHOW_BANNER = true;

        settings.ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
        settings.ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
        settings.ADMOB_OPENAPP_ID = "";
        settings.ADMOB_REWARDED_ID = "YOUR_ADMOB_REWARDED_ID";
    }

    /**
     * Returns a product map whose server_id and type come from the arguments; the other three keys
     * start blank.
     */
    HashMap<String, Object> _setProductInfo(String _szServerID, String _szType)
    {
        return  new HashMap<String, Object>() {{
            put("server_id", _szServerID);
            put("type", _szType);
            put("formatted_price", "");
            put("status", "");
            put("history", "");
        }};
    }

    @Override
    public void initLeaderboardsID()
    {
    }

    @Override
    public void initAchievementsID()
    {
    }

    @Override
    public void initPurchasingsInfo()
    {
    }
}
