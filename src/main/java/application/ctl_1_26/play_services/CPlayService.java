/*
 * Holds the signed-in player's name and stores the game save as the "save_data" string in
 * CDataManager.
 */
package application.ctl_1_26.play_services;

import android.content.Context;

import application.ctl_1_26.CDataManager;
import application.ctl_1_26.CTLMainActivity;
import application.ctl_1_26.utils.ICustomEventListener;

import java.util.Objects;

import stubs.PlayGamesSignIn;

public class CPlayService
{
    private static final CPlayService instance = new CPlayService();

    String szUserName = "";

    public static CPlayService getInstance() {
        return instance;
    }

    public void init(CTLMainActivity oActivity, Context oContext) {
        // A null sign-in result becomes "", so getUserName never returns null.
        szUserName = Objects.toString(PlayGamesSignIn.signIn(), "");
    }

    public String getUserName() {
        return szUserName;
    }

    public void getSavedGame(ICustomEventListener oListener) {
        // The listener runs before this returns and gets null if nothing has been saved.
        oListener.call(CDataManager.getInstance().getData("save_data"));
    }

    public void saveGame(String szData) {
        CDataManager.getInstance().setData("save_data", szData);
    }
}
