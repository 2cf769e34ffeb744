/*
 * Gets one device location fix through the AMap location client and formats straight-line
 * distances. requestLocation creates a client and a per-call flag and routes every callback to
 * onLocationResult. On success, that method stores the city code in the application view model,
 * builds a UserLocation, invokes the listener, sets the flag and stops the client. On error, it
 * sends a failed UserLocation and stops the client. formatDistance is independent of this flow.
 */
package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.dranoren.earlywarningandmonitoring.MyApplication
import java.util.concurrent.atomic.AtomicBoolean
import logging.LogHolder

object LocationHelper {

    /**
     * Only the first successful fix reaches listener, and later callbacks return early. An error is
     * reported and stops the client too. Null locations are ignored.
     */
    private fun onLocationResult(
        hasLocation: AtomicBoolean,
        listener: (UserLocation) -> Unit,
        client: AMapLocationClient,
        location: AMapLocation?
    ) {
        if (location != null) {
            if (hasLocation.get()) {
                return
            }
            val errorCode = location.errorCode
            if (errorCode == 0) {
                //解析定位结果
                LogHolder.d("location succeed  ${location.toStr()}")
                // The city code is stored before the listener runs, so listener code already sees
                // the new value.
                MyApplication.instance.viewModel.cityCode.value = location.cityCode
                val userLocation = UserLocation(
                    true,
                    location.latitude,
                    location.longitude,
                    location.address,
                    location.country,
                    location.province,
                    location.city,
                    location.district,
                    location.aoiName
                )
                listener.invoke(userLocation)
                hasLocation.set(true)
                client.stopLocation()
            } else {
                LogHolder.d(
                    "location Error, ErrCode:" +
                            errorCode + ", errInfo:" + location.errorInfo
                )
                // The failed result uses zero coordinates and empty strings, and hasLocation stays
                // unset on this path.
                val userLocation = UserLocation(
                    false, 0.0, 0.0,
                    "", "", "", "", ""
                )
                listener.invoke(userLocation)
                client.stopLocation()
            }
        }
    }

    fun formatDistance(
        targetLatitude: Double, targetLongitude: Double, sourceLatitude: Double,
        sourceLongitude: Double
    ): String {
        val target = LatLng(targetLatitude, targetLongitude)
        val source = LatLng(sourceLatitude, sourceLongitude)
        val distance = AMapUtils.calculateLineDistance(target, source)
        // Below 1000 m the distance is truncated to whole metres, so 999.7 gives 999米.
        return if (distance < 1000) {
            "${distance.toInt()}米"
        } else {
            val kilometres = distance / 1000.0
            // Whole kilometres print as a Double, so 2000 m gives 2.0千米. Any other value is
            // truncated to one decimal, so 2345 m gives 2.3千米.
            if (kilometres == kilometres.toInt().toDouble()) {
                "${kilometres}千米"
            } else {
                "${((kilometres * 10).toInt()) / 10f}千米"
            }

        }
    }

    /**
     * Each call creates its own client and flag. The client is stopped after the first fix or
     * error.
     */
    fun requestLocation(listener: (UserLocation) -> Unit) {
        val hasLocation = AtomicBoolean()
        val client = AMapLocationClient(MyApplication.instance)
        // The lambda captures this call's client and flag, so separate requests don't share state.
        client.setLocationListener {
            onLocationResult(hasLocation, listener, client, it)
        }
        client.startLocation()
    }
}
