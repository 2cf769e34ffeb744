// Stand-in for the AMap SDK's custom map style options: keeps the style data.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private byte[] styleData;

    public CustomMapStyleOptions setStyleData(byte[] data) {
        styleData = data;
        return this;
    }
}
