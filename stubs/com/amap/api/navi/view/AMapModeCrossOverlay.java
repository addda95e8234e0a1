// Stand-in for AMap's com.amap.api.navi.view.AMapModeCrossOverlay (the navigation engine is native and arm-only):
// the junction models are drawn by the native engine, so every model answers with an error and no picture.
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

public class AMapModeCrossOverlay {
    public interface OnCreateBitmapFinish {
        void onGenerateComplete(Bitmap bitmap, int errorCode);
    }

    private static final int ERROR_NO_ENGINE = -1;

    public AMapModeCrossOverlay(Context context, AMap map) {
    }

    public void createModelCrossBitMap(byte[] data, OnCreateBitmapFinish callback) {
        callback.onGenerateComplete(null, ERROR_NO_ENGINE);
    }
}
