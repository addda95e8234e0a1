// Stand-in for AMap's com.amap.api.maps.model.animation.AlphaAnimation (the map SDK is native and arm-only).
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    private final float toAlpha;

    /**
     * fromAlpha is ignored; AMap fades from it.
     */
    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.toAlpha = toAlpha;
    }

    public float getToAlpha() {
        return toAlpha;
    }
}
