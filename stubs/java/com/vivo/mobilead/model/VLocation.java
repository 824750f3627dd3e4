// Stand-in for vivo's ad SDK (not the real SDK): placeholder ads, no network.
package com.vivo.mobilead.model;

public class VLocation {
    public final double longitude;
    public final double latitude;

    public VLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
