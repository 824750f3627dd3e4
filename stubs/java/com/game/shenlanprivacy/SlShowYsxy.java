// Stand-in for the privacy-notice library (not the real one): a dialog that must be agreed to once.
package com.game.shenlanprivacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public class SlShowYsxy {
    private static final SlShowYsxy INSTANCE = new SlShowYsxy();

    public static SlShowYsxy getInstance() {
        return INSTANCE;
    }

    /** Shows the notice until the user has agreed to it once on this device. */
    public void initView(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("privacy", Activity.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用" + activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                        + "！请阅读并同意《用户协议》与《隐私政策》后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> prefs.edit().putBoolean("agreed", true).apply())
                .show();
    }
}
