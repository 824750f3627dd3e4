// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(String s);

    void onAdFailed(String s);

    void onVideoCached();

    void onVideoCloseAfterComplete();

    void onRequestLimit();

    void onRewardVerify();

    void onFrequency();

    void onVideoClose(int i);

    void onNetError(String s);
}
