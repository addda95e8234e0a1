// Stand-in for AMap's com.amap.api.navi.model.AMapModelCross (the navigation engine is native and arm-only): the
// engine's 3D model of a junction.
package com.amap.api.navi.model;

public class AMapModelCross {
    private final byte[] picBuf1;

    public AMapModelCross(byte[] picBuf1) {
        this.picBuf1 = picBuf1;
    }

    public byte[] getPicBuf1() {
        return picBuf1;
    }
}
