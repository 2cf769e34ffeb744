package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.dranoren.earlywarningandmonitoring.MyApplication
import kotlin.jvm.internal.Ref
import logging.LogHolder

object LocationHelper {

    /**
     * Only the first successful fix reaches listener, and later callbacks return early. An error is
     * reported and stops the client too. Null locations are ignored.
     */
    private fun onLocationResult(
        hasLocation: Ref.BooleanRef,
        listener: (UserLocation) -> Unit,
        client: AMapLocationClient,
        location: AMapLocation?
    ) {
        if (location != null) {
            if (hasLocation.element) {
                return
            }
            val errorCode = location.errorCode
            if (errorCode == 0) {
                //解析定位结果
                LogHolder.d("location succeed  ${location.toStr()}")
                // The shared city code is updated before the listener is notified.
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
                // The flag is set after the listener runs, so an exception from it leaves later
                // fixes deliverable.
                hasLocation.element = true
                client.stopLocation()
            } else {
                LogHolder.d(
                    "location Error, ErrCode:" +
                            errorCode + ", errInfo:" + location.errorInfo
                )
                val userLocation = UserLocation(
                    false, 0.0, 0.0,
                    "", "", "", "", ""
                )
                listener.invoke(userLocation)
                client.stopLocation()
            }
        }
    }

    /**
     * Under 1000 m the result is whole metres, for example 850.7 gives "850米". Otherwise it gives
     * kilometres, for example 3000 gives "3.0千米" and 2345 gives "2.3千米".
     */
    fun formatDistance(
        defaultLatitude: Double, defaultLongitude: Double, targetLatitude: Double,
        targetLongitude: Double
    ): String {
        val target = LatLng(defaultLatitude, defaultLongitude)
        val source = LatLng(targetLatitude, targetLongitude)
        val f = AMapUtils.calculateLineDistance(target, source)
        return if (f < 1000) {
            "${f.toInt()}米"
        } else {
            val fl = (f / 1000.0)
            if (fl == fl.toInt().toDouble()) {
                val t = "${fl}千米"
                t
            } else {
                // This truncates rather than rounds, so 2.39 km shows as 2.3.
                val t = "${((fl * 10).toInt()) / 10f}千米"
                t
            }

        }
    }

    /**
     * Each call creates its own client and flag. The client is stopped after the first fix or
     * error.
     */
    fun requestLocation(listener: (UserLocation) -> Unit) {
        val hasLocation = Ref.BooleanRef()
        val client = AMapLocationClient(MyApplication.instance)
        client.setLocationListener {
            onLocationResult(hasLocation, listener, client, it)
        }
        client.startLocation()
    }
}
