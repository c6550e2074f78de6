/*
 * Fixes the title and class id 43 instead of reading the intent, so tag stays null.
 */
package com.a3733.gamebox.ui.index;

public class BtnGMListActivity extends BtnBtGameListActivity {

    @Override
    protected void readIntentExtras() {
        title = "GM游戏";
        classid = "43";
    }
}
