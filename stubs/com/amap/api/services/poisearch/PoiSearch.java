// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (the search SDK needs AMap's servers): searches the
// stand-in's local place list by keyword (in the name or address), by category (AMap type codes, "|"-separated; a
// code ending in 0000 or 00 takes its whole group), by city when the query is limited to it, and within the
// bound's radius, nearest to the bound's centre first. The answer comes on the main thread, as AMap's does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 10;
        private boolean cityLimit;
        private boolean requireSubPois;
        private String extensions = "base";

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void requireSubPois(boolean requireSubPois) {
            this.requireSubPois = requireSubPois;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle; the range is in metres. */
        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The search runs at once on the calling thread and only the listener call is posted,
        // whereas AMap's does its search off the calling thread.
        PoiResult result = search();
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private PoiResult search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem place : LocalPlaces.all()) {
            if (matchesText(place) && matchesCategory(place) && matchesCity(place)
                    && (bound == null || LocalPlaces.distance(bound.center, place.getLatLonPoint()) <= bound.range)) {
                found.add(query.requireSubPois ? place : withoutParts(place));
            }
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(place -> LocalPlaces.distance(bound.center, place.getLatLonPoint())));
        }
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(0, Math.min(query.pageSize, found.size())));
        return new PoiResult(page);
    }

    private static PoiItem withoutParts(PoiItem place) {
        PoiItem copy = new PoiItem(place.getPoiId(), place.getLatLonPoint(), place.getTitle(), place.getSnippet());
        copy.setTypeCode(place.getTypeCode());
        copy.setProvinceName(place.getProvinceName());
        copy.setCityName(place.getCityName());
        copy.setCityCode(place.getCityCode());
        copy.setAdName(place.getAdName());
        copy.setAdCode(place.getAdCode());
        return copy;
    }

    private boolean matchesText(PoiItem place) {
        String text = query.query;
        return text == null || text.isEmpty() || place.getTitle().contains(text) || place.getSnippet().contains(text);
    }

    private boolean matchesCategory(PoiItem place) {
        if (query.category == null || query.category.isEmpty()) return true;
        for (String code : query.category.split("\\|")) {
            String group = code.endsWith("0000") ? code.substring(0, 2) : code.endsWith("00") ? code.substring(0, 4) : code;
            if (place.getTypeCode().startsWith(group)) return true;
        }
        return false;
    }

    private boolean matchesCity(PoiItem place) {
        String city = query.city;
        return !query.cityLimit || city == null || city.isEmpty() || city.equals(place.getCityCode())
                || city.equals(place.getAdCode()) || place.getCityName().startsWith(city);
    }
}
