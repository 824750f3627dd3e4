// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.function.Consumer;

/** An ad of any kind: makes its placeholder view or dialog, and posts its callbacks to the main thread. */
public abstract class AdPlaceholder<L> {
    protected final Activity activity;
    protected final String positionId;
    protected final L listener;

    protected AdPlaceholder(Activity activity, String positionId, L listener) {
        this.activity = activity;
        this.positionId = positionId;
        this.listener = listener;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A load: onReady once the SDK is initialised for this context's application, else onFailed. */
    public static void load(Context context, String kind, Runnable onReady, Consumer<com.vivo.mobilead.model.VivoAdError> onFailed) {
        if (VivoAdManager.getInstance().isInitialized(context)) {
            VOpenLog.log(kind + " loaded");
            post(onReady);
        } else {
            post(() -> onFailed.accept(new com.vivo.mobilead.model.VivoAdError(40001, "vivo ad SDK not initialised")));
        }
    }

    /** A block in a solid colour with the kind and position id on it, and a close button when onClose is given. */
    public static LinearLayout view(Context context, String kind, String posId, int color, String closeWord, Runnable onClose) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText(kind + " " + posId);
        text.setTextColor(Color.WHITE);
        box.addView(text);
        if (onClose != null) {
            Button close = new Button(context);
            close.setText(closeWord);
            close.setOnClickListener(v -> onClose.run());
            box.addView(close);
        }
        return box;
    }

    /** The placeholder in a dialog that only its "关闭" button ends. */
    public static Dialog dialog(Activity activity, String kind, String posId, int color, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(view(activity, kind, posId, color, "关闭", () -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.show();
        VOpenLog.log(kind + " shown");
        return dialog;
    }
}
