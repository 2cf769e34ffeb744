// Stand-in for the AMap SDK's location client: newest last known fix from LocationManager, address via Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
            LocationManager.FUSED_PROVIDER, LocationManager.PASSIVE_PROVIDER};
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        // One result is posted per start, built from the last known fixes, whereas the SDK keeps
        // reporting at the option's interval until stopLocation unless told to locate once.
        handler.post(() -> {
            if (!started) return;
            AMapLocation result = locate();
            if (listener != null) listener.onLocationChanged(result);
        });
    }

    public void stopLocation() {
        started = false;
    }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : PROVIDERS) {
                try {
                    if (!manager.isProviderEnabled(provider)) continue;
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                } catch (IllegalArgumentException unknownProvider) {
                    // provider not on this device
                }
            }
        } catch (SecurityException e) {
            result.errorCode = 12;
            result.errorInfo = "缺少定位权限: " + e.getMessage();
            return result;
        }
        if (best == null) {
            result.errorCode = 4;
            result.errorInfo = "no location available from any enabled provider";
            return result;
        }
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        try {
            List<Address> list = new Geocoder(context).getFromLocation(result.latitude, result.longitude, 1);
            if (list != null && !list.isEmpty()) {
                Address a = list.get(0);
                result.address = text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                result.country = text(a.getCountryName());
                result.province = text(a.getAdminArea());
                result.city = text(a.getLocality());
                result.district = text(a.getSubLocality());
                result.aoiName = text(a.getFeatureName());
                // Geocoder has no city code: the city name stands in for it (the POI search stand-in matches names).
                result.cityCode = text(a.getLocality() != null ? a.getLocality()
                        : a.getSubAdminArea() != null ? a.getSubAdminArea() : a.getAdminArea());
            }
        } catch (Exception e) {
            // no address: the fix is still delivered
        }
        return result;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
