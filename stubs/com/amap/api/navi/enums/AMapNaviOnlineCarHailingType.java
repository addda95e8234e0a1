// Stand-in for AMap's com.amap.api.navi.enums.AMapNaviOnlineCarHailingType (the navigation engine is native and
// arm-only): whether a ride-hailing drive goes to pick up or to carry the passenger.
package com.amap.api.navi.enums;

public enum AMapNaviOnlineCarHailingType {
    NONE,
    PICKUP,
    TRANSPORT
}
