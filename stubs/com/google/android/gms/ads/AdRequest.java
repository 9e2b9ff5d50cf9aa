// Stand-in for the ad service's AdRequest: carries nothing, as this project sets no targeting.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
