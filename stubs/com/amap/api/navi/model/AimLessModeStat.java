// Stand-in for AMap's com.amap.api.navi.model.AimLessModeStat (the navigation engine is native and arm-only): the stand-in
// does not navigate, so it never makes one of these.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
