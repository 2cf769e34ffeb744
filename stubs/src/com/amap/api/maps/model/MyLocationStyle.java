// Stand-in for the AMap SDK's my-location style: interval, type, stroke colour and icon.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval;
    private int myLocationType;
    private int strokeColor;
    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }
}
