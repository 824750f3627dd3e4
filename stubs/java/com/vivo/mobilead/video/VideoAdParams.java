// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.video;

public class VideoAdParams {
    public final String positionId;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
