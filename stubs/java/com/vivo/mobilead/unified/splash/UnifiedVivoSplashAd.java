// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.AdPlaceholder;

public class UnifiedVivoSplashAd extends AdPlaceholder<UnifiedVivoSplashAdListener> {
    private final Handler timer = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params.getPositionId(), listener);
    }

    /** Ready, then shown for 5 s unless "跳过" is pressed first. */
    public void loadAd() {
        load(activity, "splash", () -> {
            listener.onAdReady(view(activity, "开屏广告", positionId, 0xFF0D47A1, "跳过", () -> {
                destroy();
                listener.onAdSkip();
            }));
            listener.onAdShow();
            timer.postDelayed(listener::onAdTimeOver, 5000);
        }, listener::onAdFailed);
    }

    public void destroy() {
        timer.removeCallbacksAndMessages(null);
    }
}
