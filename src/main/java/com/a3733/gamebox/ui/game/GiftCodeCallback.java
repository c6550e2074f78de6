/*
 * Handles the answer to a gift code request. On success it shows the code in a dialog and posts a
 * GiftLoadedEvent on the bus. On failure it toasts the server's message.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import cn.luhaoming.libraries.magic.RxBus;

import com.a3733.gamebox.bean.JBeanData;
import com.a3733.gamebox.event.GiftLoadedEvent;
import com.a3733.gamebox.net.HttpCallback;

class GiftCodeCallback extends HttpCallback<JBeanData<String>> {
    final Activity activity;

    GiftCodeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanData<String> result) {
        new AlertDialog.Builder(activity).setTitle("礼包码").setMessage(result.getData()).setPositiveButton("确定", null).show();
        // Posted after the dialog opens, so bus listeners such as GiftLoadedConsumer learn that a
        // code was taken.
        RxBus.getInstance().post(new GiftLoadedEvent());
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
