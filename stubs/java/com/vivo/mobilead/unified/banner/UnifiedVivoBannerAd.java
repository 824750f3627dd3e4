// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.AdPlaceholder;

public class UnifiedVivoBannerAd extends AdPlaceholder<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params.getPositionId(), listener);
    }

    public void loadAd() {
        load(activity, "banner", () -> {
            listener.onAdReady(view(activity, "横幅广告", positionId, 0xFFBF360C, null, null));
            // Fires at once, even unattached; vivo's SDK fires it on display.
            listener.onAdShow();
        }, listener::onAdFailed);
    }
}
