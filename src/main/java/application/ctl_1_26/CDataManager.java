/*
 * Reads and writes string values in a private SharedPreferences file named by
 * settings.GAME_APP_ID; init must run before any get or set.
 */
package application.ctl_1_26;

import android.content.Context;
import android.content.SharedPreferences;

public class CDataManager
{
    private static final CDataManager instance = new CDataManager();

    SharedPreferences _oPreferences;

    public static CDataManager getInstance() {
        return instance;
    }

    public void init(CTLMainActivity oActivity) {
        _oPreferences = oActivity.getSharedPreferences(settings.GAME_APP_ID, Context.MODE_PRIVATE);
    }

    public String getData(String szKey) {
        // Returns null when the key was never set.
        return _oPreferences.getString(szKey, null);
    }

    public void setData(String szKey, String szValue) {
        _oPreferences.edit().putString(szKey, szValue).apply();
    }
}
