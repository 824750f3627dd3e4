// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.AdPlaceholder;

public class UnifiedVivoFloatIconAd extends AdPlaceholder<UnifiedVivoFloatIconAdListener> {
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(activity, params.getPositionId(), listener);
    }

    public void loadAd() {
        load(activity, "float icon", listener::onAdReady, listener::onAdFailed);
    }

    /** A small icon placeholder at the activity's top right. */
    public void showAd(Activity target) {
        // This icon never reports onAdClick or onAdClose, which the real SDK calls on a tap or
        // close.
        icon = view(target, "浮标", positionId, 0xFFB71C1C, null, null);
        target.addContentView(icon, new FrameLayout.LayoutParams(160, 160, Gravity.TOP | Gravity.END));
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
