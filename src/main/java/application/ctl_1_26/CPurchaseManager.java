/*
 * Decides whether the ad-free product is owned: the "server_id" of the "ads_free" entry in
 * settings.PURCHASE_INFO must be among the product ids that init read.
 */
package application.ctl_1_26;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import stubs.PlayBilling;

public class CPurchaseManager
{
    private static final CPurchaseManager instance = new CPurchaseManager();

    Set<String> _oOwnedProducts;

    public static CPurchaseManager getInstance() {
        return instance;
    }

    public void init(CTLMainActivity oActivity, Context oContext) {
        _oOwnedProducts = PlayBilling.queryOwnedProducts();
    }

    public HashMap<String, Object> getPurchaseInfo() {
        return settings.PURCHASE_INFO;
    }

    public boolean userRemovedAds() {
        // Returns false without PURCHASE_INFO or an "ads_free" entry; otherwise init must have run
        // and the entry must be a Map, or this throws.
        Object oAdsFree = settings.PURCHASE_INFO == null ? null : settings.PURCHASE_INFO.get("ads_free");
        return oAdsFree != null && _oOwnedProducts.contains(((Map<?, ?>) oAdsFree).get("server_id"));
    }
}
