// Stand-in for the AMap search SDK's POI search: searches /poi_data.json by keyword, city and distance, one page.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private LatLonPoint location;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort;
        private boolean special;
        private boolean cityLimit;

        /**
         * The type argument is ignored here, whereas the SDK uses it to filter results by POI
         * category; this search instead matches the keyword against each entry's type field.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public boolean isSpecial() {
            return special;
        }

        public void setSpecial(boolean special) {
            this.special = special;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResultV2 result = null;
            int code = 1000;
            try {
                result = new PoiResultV2(search());
            } catch (Exception e) {
                code = 1900;
            }
            PoiResultV2 r = result;
            int c = code;
            main.post(() -> {
                if (listener != null) listener.onPoiSearched(r, c);
            });
        }).start();
    }

    private ArrayList<PoiItemV2> search() throws Exception {
        String json;
        try (InputStream in = PoiSearchV2.class.getResourceAsStream("/poi_data.json")) {
            if (in == null) throw new IllegalStateException("poi_data.json missing");
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONArray array = new JSONArray(json);
        ArrayList<PoiItemV2> found = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            String name = o.getString("name");
            if (!name.contains(query.keyword) && !o.getString("type").contains(query.keyword)) continue;
            // an empty city means the whole country, as in the SDK
            if (query.cityLimit && !query.city.isEmpty() && !sameCity(query.city, o.getString("city")) && !query.city.equals(o.getString("cityCode"))) continue;
            found.add(new PoiItemV2(new LatLonPoint(o.getDouble("latitude"), o.getDouble("longitude")), name,
                    o.getString("district"), o.getString("province"), o.getString("city"), o.getString("address")));
        }
        if (query.distanceSort && query.location != null) {
            LatLng from = new LatLng(query.location.getLatitude(), query.location.getLongitude());
            found.sort(Comparator.comparingDouble(p -> AMapUtils.calculateLineDistance(from,
                    new LatLng(p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude()))));
        }
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }

    // "成都" and "成都市" are one city
    private static boolean sameCity(String a, String b) {
        return a.replaceAll("市$", "").equals(b.replaceAll("市$", ""));
    }
}
