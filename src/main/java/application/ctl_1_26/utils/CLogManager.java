/*
 * Writes debug-level Android log entries under a tag the caller chooses.
 */
package application.ctl_1_26.utils;

import android.util.Log;

public class CLogManager
{
    private static final CLogManager instance = new CLogManager();

    public static CLogManager getInstance() {
        return instance;
    }

    public void showLog(String szTag, String szMessage) {
        Log.d(szTag, szMessage);
    }
}
