package com.a3733.gamebox.ui.index;

/**
 * The GM games (classid 43).
 */
public class BtnGMListActivity extends BtnBtGameListActivity {

    @Override
    protected void readIntentExtras() {
        title = "GM游戏";
        classid = "43";
    }
}
