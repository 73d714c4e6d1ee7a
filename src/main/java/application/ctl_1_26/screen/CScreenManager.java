/*
 * Lays out the activity window: the banner edge comes from settings.BANNER_POS (the container must
 * sit in a FrameLayout), the system bars are immersive or normal, and the web view is padded
 * around display cutouts. init must run first.
 */
package application.ctl_1_26.screen;

import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import application.ctl_1_26.CTLMainActivity;
import application.ctl_1_26.ads.AdsBannerPosition;
import application.ctl_1_26.settings;

public class CScreenManager
{
    private static final CScreenManager instance = new CScreenManager();

    CTLMainActivity _oActivity;
    WebView _oWebView;

    public static CScreenManager getInstance() {
        return instance;
    }

    public void init(CTLMainActivity oActivity, WebView oWebView, FrameLayout oBannerContainer) {
        _oActivity = oActivity;
        _oWebView = oWebView;
        ((FrameLayout.LayoutParams) oBannerContainer.getLayoutParams()).gravity =
                settings.BANNER_POS == AdsBannerPosition.Top ? Gravity.TOP : Gravity.BOTTOM;
    }

    public void showNavBar(boolean bShow) {
        // In sticky immersive mode, bars that a swipe reveals hide again by themselves.
        _oActivity.getWindow().getDecorView().setSystemUiVisibility(bShow ? View.SYSTEM_UI_FLAG_VISIBLE
                : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void setSafeArea() {
        // getRootWindowInsets is null until the decor view is attached, and getDisplayCutout needs
        // API 28.
        DisplayCutout oCutout = _oActivity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
        if (oCutout != null) {
            _oWebView.setPadding(oCutout.getSafeInsetLeft(), oCutout.getSafeInsetTop(), oCutout.getSafeInsetRight(), oCutout.getSafeInsetBottom());
        }
        // Runs whether or not a cutout changed the padding.
        _oActivity.onRefreshView();
    }
}
