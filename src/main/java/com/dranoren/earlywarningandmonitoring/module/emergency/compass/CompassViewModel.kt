/*
 * Holds the compass page's display state as LiveData that the fragment writes and the layout
 * reads. It also wraps the location permission request and check.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.compass

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ahzy.permission.PermissionHelper
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel

class CompassViewModel(application: Application) : MYBaseViewModel(application) {

    /**
     * The initial value "北0" has the same label-plus-degrees form that the fragment writes.
     */
    val direction = MutableLiveData("北0")

    /**
     * Latitude and longitude show "--" until a location is formatted into them.
     */
    var longitude = MutableLiveData<String>("--")
    var latitude = MutableLiveData<String>("--")

    /**
     * This has no initial value and is typed nullable, so the address can stay null and takes the
     * location's address string as it comes.
     */
    var address: MutableLiveData<String?> = MutableLiveData<String?>()

    fun requestLocationPermission(
        activity: FragmentActivity,
        action: () -> Unit
    ) {
        // Both fine and coarse location are requested along with two explanatory texts. Only the
        // trailing lambda calls action, so the caller's location work starts from that callback
        // alone.
        PermissionHelper.request(
            activity,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            "定位权限:\n使用指南针获取到当前位置和坐标",
            "未获取权限则无法使用上述功能",
            {},
            { false }
        ) { action() }
    }

    /**
     * This returns true if either permission is granted, so coarse-only access counts as
     * permitted.
     */
    fun hasLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }
}
