// Stand-in for the AdMob banner, which can't reach an ad network here: a blank view.
package stubs;

import android.content.Context;
import android.view.View;

public class AdBanner extends View
{
    public final String szAdUnitId;
    public boolean bLoaded;

    public AdBanner(Context oContext, String szAdUnitId) {
        super(oContext);
        this.szAdUnitId = szAdUnitId;
    }

    public void load() {
        // Only sets a flag here; AdMob would fetch an ad.
        bLoaded = true;
    }
}
