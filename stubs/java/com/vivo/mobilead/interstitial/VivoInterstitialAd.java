// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.util.AdPlaceholder;

public class VivoInterstitialAd extends AdPlaceholder<IAdListener> {
    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        super(activity, params.positionId, listener);
    }

    public void load() {
        load(activity, "interstitial", listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        // Clicks are never reported; onAdClick goes uncalled, unlike the real SDK.
        dialog(activity, "插屏广告", positionId, 0xFF4A148C, listener::onAdClosed);
        listener.onAdShow();
    }
}
