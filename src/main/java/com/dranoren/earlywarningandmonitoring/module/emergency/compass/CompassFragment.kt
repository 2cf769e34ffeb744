/*
 * Shows a compass page that turns live sensor readings into a heading and fills in the current
 * location. While the page is resumed, accelerometer and magnetic readings go to one shared
 * listener. That listener computes an azimuth, writes a direction label with degrees into the view
 * model, and rotates the compass view against it. Location reaches the view model's latitude,
 * longitude and address in two ways. One is the app-wide location LiveData, observed from view
 * creation. The other is a tap that first passes the location permission request and then asks for
 * a fix.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.databinding.FragmentCompassBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate
import com.dranoren.earlywarningandmonitoring.util.FlashlightHelper
import com.squareup.moshi.Moshi
import logging.LogHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import sensor.SensorHelper
import toast.longToast
import unnamed.LocationHelper
import unnamed.UserLocation

class CompassFragment :
    MYBaseFragment<FragmentCompassBinding, CompassViewModel>() {

    /**
     * The application-wide view model is resolved on first use in observeLocation, not when the
     * fragment is constructed.
     */
    private val appViewModel by lazy {
        MyApplication.instance.viewModel
    }

    override fun isTitleBarVisible() = false

    override val viewModel: CompassViewModel by viewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding receives the view model and this fragment as page. The view lifecycle owner
        // ties LiveData updates in the layout to the view's lifetime.
        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
        // This must run after the view exists, because observeLocation uses viewLifecycleOwner.
        observeLocation()
        AdGate.showNativeAd(
            requireActivity(),
            "native_compass",
            getBinding().adContainer
        )
    }

    override fun onResume() {
        super.onResume()
        // These hold the latest reading of each sensor and are captured by the listener below.
        // Each resume creates fresh arrays, so readings from before a pause are not carried over.
        var accelerometerValues = FloatArray(3)
        var magneticValues = FloatArray(3)
        // One listener serves both sensors. Each event replaces only its own sensor's array, and
        // then the heading is recomputed from the latest pair.
        val sensorChangedListener = listener@{ sensorEvent: SensorEvent ->
            when (sensorEvent.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    // The values are copied because the framework may reuse an event's values
                    // array for later events.
                    accelerometerValues = sensorEvent.values.clone()
                }

                Sensor.TYPE_MAGNETIC_FIELD -> {
                    magneticValues = sensorEvent.values.clone()
                }
            }

            val rotationMatrix = FloatArray(9)
            val orientation = FloatArray(3)
            // Until both sensors have reported (or in free fall) there is no matrix and no heading.
            if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) return@listener
            SensorManager.getOrientation(rotationMatrix, orientation)

            // Azimuth in degrees, range -180..180
            val azimuth = Math.toDegrees(orientation[0].toDouble()).toInt()

            // The first matching range wins, so a shared boundary goes to the left range: -90
            // gives 西南, 0 gives 西北 and 90 gives 东北. Negative azimuths are shifted into 0..359, so
            // -45 becomes "西北315" and 120 stays "东南120".
            viewModel.direction.value = (when (azimuth) {
                in -180..-90 -> "西南"

                in -90..0 -> "西北"

                in 0..90 -> "东北"

                in 90..180 -> "东南"

                else -> "北"
            }) + (if (azimuth < 0) azimuth + 360 else azimuth)

            // The pivot is set on every event, so the rotation turns about the view's centre at
            // its current size.
            getBinding().compass.pivotX = getBinding().compass.width / 2.0f
            getBinding().compass.pivotY = getBinding().compass.height / 2.0f
            // Rotating by the negated heading keeps the dial's north mark pointing north as the
            // device turns.
            getBinding().compass.rotation = -azimuth.toFloat()
        }

        // Both registrations pass the same listener, and onPause unregisters them.
        SensorHelper.register(
            requireContext(),
            Sensor.TYPE_ACCELEROMETER,
            sensorChangedListener
        )

        SensorHelper.register(
            requireContext(),
            Sensor.TYPE_MAGNETIC_FIELD,
            sensorChangedListener
        )
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registrations in onResume, so sensor updates stop whenever the page
        // is paused.
        SensorHelper.unregister()
    }

    fun onLocationClick(v: View) {
        requestLocation()
    }

    private fun requestLocation() {
        LogHolder.d("onClickCurrentPosition")
        // The toast and the location request run only inside the callback handed to the permission
        // helper.
        viewModel.requestLocationPermission(requireActivity()) {
            longToast("正在获取位置信息...")
            LocationHelper.requestLocation { location: UserLocation ->
                LogHolder.d(
                    "位置${
                        KoinJavaComponent.get(Moshi::class.java).adapter(UserLocation::class.java)
                            .toJson(location)
                    }"
                )
                // Coordinates are narrowed to Float before formatting, so the shown precision is
                // limited to Float.
                viewModel.latitude.value =
                    FlashlightHelper.formatDegrees(location.latitude.toFloat())
                viewModel.longitude.value =
                    FlashlightHelper.formatDegrees(location.longitude.toFloat())
                viewModel.address.value = location.addrStr
            }
        }
    }

    /**
     * This writes the same fields as the requestLocation callback and serves the app-wide location
     * LiveData.
     */
    private fun updateLocation(location: UserLocation) {
        LogHolder.d(
            "位置${
                KoinJavaComponent.get(Moshi::class.java).adapter(UserLocation::class.java)
                    .toJson(location)
            }"
        )
        viewModel.latitude.value =
            FlashlightHelper.formatDegrees(location.latitude.toFloat())
        viewModel.longitude.value =
            FlashlightHelper.formatDegrees(location.longitude.toFloat())
        viewModel.address.value = location.addrStr
    }


    private fun observeLocation() {
        // Observing with the view's lifecycle ends updates when the view is destroyed. It also
        // delivers the latest stored location when the view becomes active.
        appViewModel.userLocationLiveData.observe(viewLifecycleOwner, ::updateLocation)
    }

    companion object {
        // Opens this page from the given host
        fun launch(any: Any) {
            // The host object is passed unchanged to IntentStarter.create.
            IntentStarter.create(any).startFragment(CompassFragment::class.java)
        }
    }

}
