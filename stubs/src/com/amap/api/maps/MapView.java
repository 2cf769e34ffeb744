// Stand-in for the AMap SDK's map view: draws a plain background with the map's circles and markers, taps hit markers.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a flat colour is painted here, with no map tiles beneath the circles and markers,
        // unlike the SDK's map view.
        canvas.drawColor(0xFFE9EEF1);
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.STROKE);
        for (Circle c : map.getCircles()) {
            Point p = projection.toScreenLocation(c.getCenter());
            paint.setColor(c.getStrokeColor());
            paint.setStrokeWidth(c.getStrokeWidth());
            canvas.drawCircle(p.x, p.y, (float) (c.getRadius() / projection.metersPerPixel(c.getCenter())), paint);
        }
        for (Marker m : map.getMapScreenMarkers()) {
            int[] box = iconBox(projection, m);
            canvas.drawBitmap(m.getOptions().getIcon().getBitmap(), box[0], box[1], null);
        }
    }

    // left, top, width, height of a marker's icon on screen
    private int[] iconBox(Projection projection, Marker m) {
        MarkerOptions o = m.getOptions();
        Bitmap bitmap = o.getIcon().getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Point p = projection.toScreenLocation(o.getPosition());
        return new int[]{Math.round(p.x - o.getAnchorU() * w), Math.round(p.y - o.getAnchorV() * h), w, h};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && map.getOnMarkerClickListener() != null) {
            Projection projection = map.getProjection();
            List<Marker> markers = map.getMapScreenMarkers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                int[] box = iconBox(projection, markers.get(i));
                if (event.getX() >= box[0] && event.getX() <= box[0] + box[2] && event.getY() >= box[1] && event.getY() <= box[1] + box[3]) {
                    map.getOnMarkerClickListener().onMarkerClick(markers.get(i));
                    break;
                }
            }
        }
        // Every touch is consumed, but only a tap on a marker icon has an effect; the SDK's map
        // view also pans and zooms on gestures.
        return true;
    }
}
