/*
 * Dispatches JSON messages from the game page to the activity, the save store or app exit, and
 * returns app data as an "app_data" message. init must run after CTLMainActivity's instance
 * exists, because every action uses that activity.
 */
package application.ctl_1_26;

import application.ctl_1_26.play_services.CPlayService;
import application.ctl_1_26.utils.CLogManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CCommunicatorManager
{
    private static final CCommunicatorManager instance = new CCommunicatorManager();

    CTLMainActivity _oActivity;

    public static CCommunicatorManager getInstance() {
        return instance;
    }

    public void init() {
        _oActivity = CTLMainActivity.getInstance();
    }

    // szMessage: {"action": ..., "data": ...}
    public void manageMessage(String szMessage) {
        try {
            JSONObject oMessage = new JSONObject(szMessage);
            String szData = oMessage.optString("data");
            // A missing "action" throws and, like text that is not JSON, ends at the log below; a
            // missing "data" becomes the empty string.
            switch (oMessage.getString("action")) {
                case "init": _oActivity.initData(); return;
                case "save_data": CPlayService.getInstance().saveGame(szData); return;
                case "open_url": _oActivity.openExternalURL(szData); return;
                case "close_app": _oActivity.closeApp(); return;
            }
        } catch (JSONException e) {
            // Logged below
        }
        // Reached only on a parse failure or an action with no case, such as {"action":"dance"}.
        CLogManager.getInstance().showLog("communicator_log", "unknown message: " + szMessage);
    }

    public void sendAppData(JSONObject oData) {
        _oActivity.sendMessage("app_data", oData.toString());
    }
}
