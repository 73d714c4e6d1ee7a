/*
 * Keeps the analytics consent flag in memory and persists it as the string "true" or "false" under
 * KEY_CONSENT, so CDataManager must be initialised before init or setCollectionEnabled runs.
 */
package application.ctl_1_26;

public class CAnalytics
{
    public static final String KEY_CONSENT = "analytics_enabled";

    private static final CAnalytics instance = new CAnalytics();

    boolean bCollectionEnabled;

    public static CAnalytics getInstance() {
        return instance;
    }

    public void init(CTLMainActivity oActivity) {
        // parseBoolean turns null, meaning no answer has been stored yet, into false.
        bCollectionEnabled = Boolean.parseBoolean(CDataManager.getInstance().getData(KEY_CONSENT));
    }

    public void setCollectionEnabled(boolean bEnabled) {
        bCollectionEnabled = bEnabled;
        CDataManager.getInstance().setData(KEY_CONSENT, String.valueOf(bEnabled));
    }

    public boolean isCollectionEnabled() {
        return bCollectionEnabled;
    }
}
