/*
 * Sets a fixed title and the rebate flag instead of reading any intent extras, so the inherited
 * game list is shown with rebate set to true.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

public class FanliMainActivity extends BtnBtGameListActivity {

    @Override
    protected void readIntentExtras() {
        title = "返利游戏";
        rebate = true;
    }
}
