// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (the map SDK is native and arm-only): the bitmap
// of a marker icon or line texture.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor implements Cloneable {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public void recycle() {
        if (!bitmap.isRecycled()) bitmap.recycle();
    }

    @Override
    public BitmapDescriptor clone() {
        return new BitmapDescriptor(bitmap.copy(bitmap.getConfig(), false));
    }
}
