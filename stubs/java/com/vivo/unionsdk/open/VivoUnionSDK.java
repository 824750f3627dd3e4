// Stand-in for vivo's account SDK (not the real SDK): one local stand-in account, no network.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {
    private static final String NICK_NAME = "vivo玩家";
    private static String appId;
    private static VivoAccountCallback accountCallback;
    // The stand-in account's openid once it has logged in; null before.
    private static String openId;

    /** Starts a new session: nobody is logged in yet. */
    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
        openId = null;
        Log.i("VivoUnionSDK", "initSdk " + id);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("vivo账号登录")
                .setMessage("使用vivo账号 " + NICK_NAME + " 登录 " + appId)
                .setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    openId = UUID.nameUUIDFromBytes((appId + NICK_NAME).getBytes()).toString();
                    accountCallback.onVivoAccountLogin(UUID.randomUUID().toString(), NICK_NAME, openId);
                })
                .setNegativeButton("取消", (dialog, which) -> accountCallback.onVivoAccountLoginCancel())
                .show();
    }

    /** 0 (already verified) once the account has logged in, 3 (unknown) before. */
    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        int status = openId != null ? 0 : 3;
        new Handler(Looper.getMainLooper()).post(() -> callback.onRealNameStatus(status));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
