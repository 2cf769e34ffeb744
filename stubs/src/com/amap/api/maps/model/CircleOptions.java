// Stand-in for the AMap SDK's circle options: centre, radius in metres, stroke.
package com.amap.api.maps.model;

import android.graphics.Color;

public class CircleOptions {
    LatLng center;
    double radius;
    int strokeColor = Color.BLACK;
    float strokeWidth = 10f;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
