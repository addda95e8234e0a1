// Stand-in for AMap's com.amap.api.navi.enums.MapStyle (the navigation engine is native and arm-only).
package com.amap.api.navi.enums;

public enum MapStyle {
    DAY,
    AUTO
}
