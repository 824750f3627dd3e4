// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.AdPlaceholder;

public class UnifiedVivoNativeExpressAd extends AdPlaceholder<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params.getPositionId(), listener);
    }

    public void loadAd() {
        load(activity, "native", () -> {
            VivoNativeExpressView[] view = new VivoNativeExpressView[1];
            view[0] = new VivoNativeExpressView(activity, positionId, () -> listener.onAdClose(view[0]));
            // onAdShow and onAdClick never fire; vivo's SDK fires them on display and tap.
            listener.onAdReady(view[0]);
        }, listener::onAdFailed);
    }
}
