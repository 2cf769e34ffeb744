// Stand-in for the AMap SDK's custom map style options: the map stand-in draws no styled tiles, so nothing is kept.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    public CustomMapStyleOptions setStyleData(byte[] data) {
        return this;
    }
}
