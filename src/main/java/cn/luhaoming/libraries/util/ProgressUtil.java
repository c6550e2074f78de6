/*
 * Shows one non-cancelable wait dialog at a time, held in a static field.
 */
package cn.luhaoming.libraries.util;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressUtil {
    private static ProgressDialog dialog;

    public static void show(Activity activity) {
        // Closes any dialog still open, so only one exists at a time.
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Cleared even when the dialog was not showing, dropping the reference to its activity.
        dialog = null;
    }
}
