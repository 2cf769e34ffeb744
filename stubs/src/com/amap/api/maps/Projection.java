// Stand-in for the AMap SDK's projection: Web-Mercator (256 px tiles) around the camera target, view centre.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private static double worldX(double lng, double scale) {
        return (lng + 180) / 360 * scale;
    }

    private static double worldY(double lat, double scale) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * scale;
    }

    /**
     * The screen point comes from the camera target and zoom alone, while the AMap SDK's
     * projection also follows the map's rotation and tilt.
     */
    public Point toScreenLocation(LatLng latLng) {
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = worldX(latLng.longitude, scale) - worldX(camera.target.longitude, scale) + width / 2.0;
        double y = worldY(latLng.latitude, scale) - worldY(camera.target.latitude, scale) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    double metersPerPixel(LatLng at) {
        return 156543.03392 * Math.cos(Math.toRadians(at.latitude)) / Math.pow(2, camera.zoom);
    }
}
