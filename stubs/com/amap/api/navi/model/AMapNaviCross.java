// Stand-in for AMap's com.amap.api.navi.model.AMapNaviCross (the navigation engine is native and arm-only): the
// enlarged picture of a junction.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class AMapNaviCross {
    private final Bitmap bitmap;

    public AMapNaviCross(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
