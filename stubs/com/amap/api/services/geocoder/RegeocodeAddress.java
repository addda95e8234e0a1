// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeAddress (the search SDK needs AMap's servers): the
// address of a point and the places around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Only province, city, district, formatted address, the two codes and nearby places are kept;
 * AMap's class also has township, street number, roads, crossroads and business areas.
 */
public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;
    private final String cityCode;
    private final String adCode;
    private final List<PoiItem> pois;

    RegeocodeAddress(String province, String city, String district, String formatAddress, String cityCode,
                     String adCode, List<PoiItem> pois) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.pois = pois;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    /** Nearest first. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
