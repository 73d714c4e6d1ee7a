/*
 * Static configuration the managers read at run time: the preferences file id, ad switches and
 * unit ids, the banner edge and product data.
 */
package application.ctl_1_26;

import application.ctl_1_26.ads.AdsBannerPosition;

import java.util.HashMap;

public class settings
{
    public static String GAME_APP_ID = "";
    public static String ONE_SIGNAL_APP_ID = "";

    /**
     * While this is false, CAdsManager creates no banner, so loadADS does nothing.
     */
    public static boolean ADMOB_ADS_ENABLED = false;
    public static AdsBannerPosition BANNER_POS = AdsBannerPosition.Bottom;
    public static boolean SHOW_BANNER = false;

    public static String ADMOB_BANNER_ID = "";
    public static String ADMOB_INTERSTITIAL_ID = "";
    public static String ADMOB_OPENAPP_ID = "";
    public static String ADMOB_REWARDED_ID = "";

    // Product name -> _setProductInfo entry; null when none.
    public static HashMap<String, Object> PURCHASE_INFO;
}
