// Part of the AMap stand-in (the search SDK needs AMap's servers): the small local place list that the stand-in's
// reverse geocoding, place search and location addresses are computed from, and the distances between points.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.SubPoiItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * AMap has no such list; these sixteen fixed places in Hangzhou all get province 浙江省, city 杭州市 and
 * city code 0571 from place(), and only the first has sub-places, its two gates.
 */
public final class LocalPlaces {
    private static final double EARTH_RADIUS = 6371008.8;

    private static final List<PoiItem> PLACES = Collections.unmodifiableList(Arrays.asList(
            withGates(place("P01", "杭州东站", "150200", 30.290851, 120.212636, "上城区", "330102", "天城路1号"),
                    gate("P01-1", "杭州东站(东门)", "东门", 30.290622, 120.216051),
                    gate("P01-2", "杭州东站(西广场)", "西广场", 30.290963, 120.209018)),
            place("P02", "杭州站", "150200", 30.243644, 120.182585, "上城区", "330102", "环城东路1号"),
            place("P03", "杭州萧山国际机场", "150104", 30.235500, 120.434400, "萧山区", "330109", "空港大道"),
            place("P04", "武林广场", "110101", 30.274020, 120.163700, "拱墅区", "330105", "体育场路"),
            place("P05", "杭州大厦", "060101", 30.276500, 120.165500, "拱墅区", "330105", "武林广场1号"),
            place("P06", "杭州嘉里中心", "120201", 30.271000, 120.166500, "拱墅区", "330105", "延安路353号"),
            place("P07", "湖滨银泰in77", "060101", 30.258000, 120.164000, "上城区", "330102", "东坡路7号"),
            place("P08", "浙江大学医学院附属第一医院", "090101", 30.254000, 120.179500, "上城区", "330102", "庆春路79号"),
            place("P09", "杭州市民中心", "130101", 30.245000, 120.210000, "上城区", "330102", "解放东路18号"),
            place("P10", "西湖风景名胜区", "110202", 30.246000, 120.146000, "西湖区", "330106", "龙井路1号"),
            place("P11", "楼外楼", "050100", 30.253400, 120.142000, "西湖区", "330106", "孤山路30号"),
            place("P12", "西溪国家湿地公园", "110202", 30.269600, 120.063200, "西湖区", "330106", "天目山路518号"),
            place("P13", "中国石化加油站(文三路)", "010100", 30.279000, 120.130000, "西湖区", "330106", "文三路259号"),
            place("P14", "星光大道", "060101", 30.209000, 120.210000, "滨江区", "330108", "江南大道228号"),
            place("P15", "杭州未来科技城", "170000", 30.288000, 120.020000, "余杭区", "330110", "文一西路1500号"),
            place("P16", "中国移动营业厅(延安路)", "070000", 30.262000, 120.166000, "上城区", "330102", "延安路258号")));

    private LocalPlaces() {
    }

    public static List<PoiItem> all() {
        return PLACES;
    }

    /**
     * A later place replaces the current pick only when it is strictly closer, so on a tie the
     * earlier entry wins.
     */
    public static PoiItem nearest(LatLonPoint point) {
        PoiItem nearest = null;
        for (PoiItem place : PLACES) {
            if (nearest == null || distance(point, place.getLatLonPoint()) < distance(point, nearest.getLatLonPoint())) {
                nearest = place;
            }
        }
        return nearest;
    }

    public static String address(PoiItem place) {
        return place.getProvinceName() + place.getCityName() + place.getAdName() + place.getSnippet();
    }

    /** Great-circle distance in metres. */
    public static float distance(LatLonPoint from, LatLonPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine formula on a sphere of mean radius 6371008.8 m; Math.min stops rounding from
        // pushing the asin argument past 1.
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a))));
    }

    private static PoiItem place(String id, String title, String typeCode, double lat, double lng, String district,
                                 String adCode, String street) {
        PoiItem place = new PoiItem(id, new LatLonPoint(lat, lng), title, street);
        place.setTypeCode(typeCode);
        place.setProvinceName("浙江省");
        place.setCityName("杭州市");
        place.setCityCode("0571");
        place.setAdName(district);
        place.setAdCode(adCode);
        return place;
    }

    private static PoiItem withGates(PoiItem place, SubPoiItem... gates) {
        place.setSubPois(Arrays.asList(gates));
        return place;
    }

    private static SubPoiItem gate(String id, String title, String subName, double lat, double lng) {
        SubPoiItem gate = new SubPoiItem(id, new LatLonPoint(lat, lng), title, "");
        gate.setSubName(subName);
        return gate;
    }
}
