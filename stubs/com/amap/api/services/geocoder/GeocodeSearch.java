// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (the search SDK needs AMap's servers): reverse
// geocoding from the stand-in's local place list. The address is that of the nearest place; with the "all"
// extensions the places within the query's radius come too, nearest first.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String EXTENSIONS_BASE = "base";
    public static final String EXTENSIONS_ALL = "all";

    public GeocodeSearch(Context context) {
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query.getPoint();
        if (point == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<PoiItem> pois = new ArrayList<>();
        if (EXTENSIONS_ALL.equals(query.getExtensions())) {
            for (PoiItem place : LocalPlaces.all()) {
                if (LocalPlaces.distance(point, place.getLatLonPoint()) <= query.getRadius()) pois.add(place);
            }
            pois.sort(Comparator.comparingDouble(place -> LocalPlaces.distance(point, place.getLatLonPoint())));
        }
        // A point far from every listed place still gets the nearest listed place's address and
        // codes, where AMap would describe the point itself.
        PoiItem nearest = LocalPlaces.nearest(point);
        return new RegeocodeAddress(nearest.getProvinceName(), nearest.getCityName(), nearest.getAdName(),
                LocalPlaces.address(nearest), nearest.getCityCode(), nearest.getAdCode(), pois);
    }
}
