// Stand-in for the AMap search SDK's POI item: one place from the POI data file.
package com.amap.api.services.core;

public class PoiItemV2 {
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String adName;
    private final String provinceName;
    private final String cityName;
    private final String snippet;

    public PoiItemV2(LatLonPoint latLonPoint, String title, String adName, String provinceName, String cityName, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.adName = adName;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getAdName() {
        return adName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return title;
    }
}
