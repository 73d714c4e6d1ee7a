/*
 * Owns the ad banner inside the given container. init builds it only when
 * settings.ADMOB_ADS_ENABLED is set, loadADS starts loading, the enable and disable calls toggle
 * the container, and removeAds drops the banner. init must run first.
 */
package application.ctl_1_26.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import application.ctl_1_26.CTLMainActivity;
import application.ctl_1_26.settings;

import stubs.AdBanner;

public class CAdsManager
{
    private static final CAdsManager instance = new CAdsManager();

    FrameLayout _oBannerContainer;
    AdBanner _oBanner;

    public static CAdsManager getInstance() {
        return instance;
    }

    public void init(CTLMainActivity oActivity, Context oContext, FrameLayout oBannerContainer) {
        _oBannerContainer = oBannerContainer;
        // The container stays hidden until enableBanner is called.
        _oBannerContainer.setVisibility(View.GONE);
        _oBanner = settings.ADMOB_ADS_ENABLED ? new AdBanner(oContext, settings.ADMOB_BANNER_ID) : null;
        if (_oBanner != null) {
            _oBannerContainer.addView(_oBanner);
        }
    }

    public void loadADS() {
        if (_oBanner != null) {
            _oBanner.load();
        }
    }

    public void enableBanner() {
        _oBannerContainer.setVisibility(View.VISIBLE);
    }

    public void disableBanner() {
        _oBannerContainer.setVisibility(View.GONE);
    }

    public void removeAds() {
        _oBannerContainer.removeAllViews();
        // Later loadADS calls then do nothing, but enableBanner would still show the emptied
        // container.
        _oBanner = null;
    }
}
