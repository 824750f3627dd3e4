// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.util.AdPlaceholder;

public class VivoVideoAd extends AdPlaceholder<VideoAdListener> {
    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        super(activity, params.positionId, listener);
    }

    public void loadAd() {
        load(activity, "video", listener::onAdLoad, error -> listener.onAdFailed(error.getMsg()));
    }

    /** Closing the video counts as watching it to the end. */
    public void showAd(Activity target) {
        dialog(target, "激励视频广告", positionId, 0xFF1B5E20, () -> {
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        });
        listener.onVideoStart();
    }
}
