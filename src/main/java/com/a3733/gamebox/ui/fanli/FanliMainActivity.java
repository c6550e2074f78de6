package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

/**
 * The games that give rebates; a row shows its rebate terms.
 */
public class FanliMainActivity extends BtnBtGameListActivity {

    @Override
    protected void readIntentExtras() {
        title = "返利游戏";
        rebate = true;
    }
}
