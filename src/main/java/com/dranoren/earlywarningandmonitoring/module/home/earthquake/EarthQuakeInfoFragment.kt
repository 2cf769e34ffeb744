/*
 * Shows one earthquake's details: its location on an AMap view and the record itself in a one-row
 * list. `start` puts the record into the launch arguments under "earthquake_data". Koin builds
 * `EarthQuakeInfoViewModel` from those arguments, and it reads the record back under the same key.
 * `initView` binds the layout, creates the map, fills the list and centres the camera on the
 * quake's coordinates, where it adds a circle and a dot coloured by magnitude. The lifecycle
 * overrides pass pause, resume and destroy on to the `MapView`.
 */
package com.dranoren.earlywarningandmonitoring.module.home.earthquake

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.dranoren.earlywarningandmonitoring.BR
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo
import com.dranoren.earlywarningandmonitoring.databinding.FragmentEarthQuakeInfoBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.ahzy.base.util.IntentStarter
import k5.DensityUtils
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.UserLocation

class EarthQuakeInfoFragment :
    MYBaseFragment<FragmentEarthQuakeInfoBinding, EarthQuakeInfoViewModel>() {

    companion object {
        /**
         * The key "earthquake_data" must match the one `EarthQuakeInfoViewModel` reads, or the
         * screen falls back to an empty record.
         */
        fun start(fragment: Any, item: EarthquakeInfo) {
            IntentStarter.create(fragment)
                .with(
                    "earthquake_data",
                    item
                )
                .startFragment(EarthQuakeInfoFragment::class.java)
        }

    }

    /**
     * Lazy, so the map is first fetched inside `initMap`, after `mapView.onCreate` has run.
     */
    private val map by lazy { getBinding().mapView.map }

    /**
     * The fragment arguments become the `Bundle` parameter of the view model's constructor.
     */
    override val viewModel: EarthQuakeInfoViewModel by viewModel {
        parametersOf(arguments)
    }

    /**
     * Maps the magnitude string to a colour resource, with each lower bound inclusive; for example
     * "5.0" and "4.8" give `middle`, and "2.3" gives `very_light`.
     */
    private val magnitudeColor: Int
        get() {
            val magnitude = viewModel.earthquake.magnitude.toDouble()
            return when {
                magnitude >= 9.6 -> R.color.very_heavy
                magnitude >= 7.2 -> R.color.heavy
                magnitude >= 4.8 -> R.color.middle
                magnitude >= 2.4 -> R.color.light
                else -> R.color.very_light
            }
        }

    private fun addLocationMarker(latLng: LatLng) {
        // A 10dp by 10dp bitmap dot, anchored at (0.5, 0.5), so its centre sits exactly on the
        // coordinates.
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    createCircleBitmap(
                        magnitudeColor,
                        DensityUtils.dp2px(GlobalContext.get().koin.get<Context>(), 10),
                        DensityUtils.dp2px(GlobalContext.get().koin.get<Context>(), 10)
                    )
                )
            )
            .anchor(0.5f, 0.5f)
        map.addMarker(markerOptions)
    }

    /**
     * The radius comes from width alone, so the circle fills the bitmap only when width equals
     * height, as it does for the marker here.
     */
    private fun createCircleBitmap(colorResId: Int, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            color = requireContext().getColor(colorResId)
        }
        val radius = width / 2f
        canvas.drawCircle(radius, height / 2f, radius, paint)
        return bitmap
    }

    /**
     * The radius is a fixed 500 whatever the magnitude; only the stroke colour depends on
     * magnitude.
     */
    private fun addRadiusCircle(latLng: LatLng) {
        val circleOptions = CircleOptions()
            .center(latLng)
            .radius(500.0)
            .strokeColor(requireContext().getColor(magnitudeColor))
            .strokeWidth(5f)
        map.addCircle(circleOptions)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // `MapView` needs `onCreate` before its map is used, so this runs before the lazy `map` is
        // first read below.
        getBinding().mapView.onCreate(savedInstanceState)
        map.uiSettings?.run {
            isRotateGesturesEnabled = false
            zoomPosition = 2
            isMyLocationButtonEnabled = true
            isCompassEnabled = false
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
        }
    }

    private fun initRv(list: List<EarthquakeInfo>) {
        // An empty list hides the whole container instead of showing an empty list; `initView`
        // passes one item, so the container shows.
        if (list.isEmpty()) {
            getBinding().llContainer.visibility = View.GONE
        } else {
            getBinding().llContainer.visibility = View.VISIBLE
            getBinding().rvEarthquake.layoutManager = LinearLayoutManager(context)
            getBinding().rvEarthquake.adapter =
                object : CommonAdapter<EarthquakeInfo>(
                    ListHelper.simpleItemCallback(),
                    BR.viewModel,
                    BR.onItemClickListener,
                    clickListener = ::onItemClick
                ) {

                    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                        super.onBindViewHolder(holder, position)
                    }

                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_earthquake
                    }

                }.apply { submitList(list) }
        }
    }

    private fun onItemClick(
        itemView: View,
        view: View,
        item: EarthquakeInfo,
        position: Int
    ) {

    }

    private fun moveToLocation(location: UserLocation) {
        val latLng = LatLng(location.latitude, location.longitude)
        // Zoom level 15 is fixed, whatever the magnitude.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        map.moveCamera(cameraUpdate)
        // The circle is added before the marker, so the dot draws on top of the ring.
        addRadiusCircle(latLng)
        addLocationMarker(latLng)
    }

    override fun onDestroy() {
        super.onDestroy()
        // `MapView` does not follow the fragment lifecycle by itself, so each of these overrides
        // passes the event on.
        getBinding().mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        getBinding().mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().mapView.onResume()
    }

    override fun isTitleBarVisible() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().apply {
            this.viewModel = this@EarthQuakeInfoFragment.viewModel
            this.page = this@EarthQuakeInfoFragment
            this.lifecycleOwner = viewLifecycleOwner
        }
        // The map must exist before `moveToLocation` uses it, so this comes first.
        initMap(savedInstanceState)
        initRv(arrayListOf(viewModel.earthquake))
        // Only latitude and longitude come from the quake; they are parsed from its string fields.
        moveToLocation(
            UserLocation(
                true,
                viewModel.earthquake.lat.toDouble(),
                viewModel.earthquake.lon.toDouble(),
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
    }
}
