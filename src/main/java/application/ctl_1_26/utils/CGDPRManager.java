/*
 * Asks once for analytics consent, saves the answer through CAnalytics, and loads ads whichever
 * answer is given.
 */
package application.ctl_1_26.utils;

import android.app.AlertDialog;

import application.ctl_1_26.CAnalytics;
import application.ctl_1_26.CDataManager;
import application.ctl_1_26.CTLMainActivity;

public class CGDPRManager
{
    private static final CGDPRManager instance = new CGDPRManager();

    public static CGDPRManager getInstance() {
        return instance;
    }

    public void init(CTLMainActivity oActivity) {
        // Any stored string counts as an answer, so the dialog appears only until the first answer
        // is saved.
        if (CDataManager.getInstance().getData(CAnalytics.KEY_CONSENT) != null) {
            oActivity.loadADS();
            return;
        }
        // The dialog is not cancelable, so ads load only after Yes or No is pressed.
        new AlertDialog.Builder(oActivity)
                .setMessage("Allow anonymous analytics?")
                .setCancelable(false)
                .setPositiveButton("Yes", (oDialog, iWhich) -> answer(oActivity, true))
                .setNegativeButton("No", (oDialog, iWhich) -> answer(oActivity, false))
                .show();
    }

    void answer(CTLMainActivity oActivity, boolean bAgreed) {
        CAnalytics.getInstance().setCollectionEnabled(bAgreed);
        oActivity.loadADS();
    }
}
