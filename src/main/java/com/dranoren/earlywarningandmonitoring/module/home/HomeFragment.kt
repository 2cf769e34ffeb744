/*
 * Shows earthquakes both as markers on a map and as a list in a collapsible panel, and keeps the
 * two in step. initView sets up the map and the location observer first, installs an empty
 * adapter, then asks the view model for data. The data callback fills the list and the markers,
 * and stores the list in earthquakesLiveData. Marker taps and re-sorting both read that stored
 * list. Location updates change the title and recenter the camera, and the MapView's lifecycle is
 * forwarded from the fragment's own callbacks.
 */
package com.dranoren.earlywarningandmonitoring.module.home

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo
import com.dranoren.earlywarningandmonitoring.databinding.FragmentHomeBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.module.home.earthquake.EarthQuakeInfoFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.UserLocation
import java.text.SimpleDateFormat
import java.util.Locale

class HomeFragment: MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    override val isLazyLoad: Boolean
        get() = false

    override val viewModel: HomeViewModel by viewModel()
    private val appViewModel by lazy { MyApplication.instance.viewModel }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner

        // initMap forwards onCreate to the MapView, so it runs before anything else here uses the
        // map.
        initMap(savedInstanceState)

        observeLocation()

        // Installing an adapter with an empty list now means the casts in the data callback and in
        // toggleSortOrder find a CommonAdapter already set.
        initRv(emptyList())

        getBinding().mapView.map.uiSettings.setLogoPosition(0)
        getBinding().mapView.map.uiSettings.setLogoBottomMargin(200)
        // The callback updates the empty view, the rows and the markers, then stores the list that
        // onMarkerClick and toggleSortOrder read from.
        viewModel.fetchEarthquakes {
            updateEmptyView(it)
            (getBinding().rvEarthquake.adapter as CommonAdapter<EarthquakeInfo>).submitList(it)
            addMarkers(it)
            viewModel.earthquakesLiveData.value = it
            // Runs on the view model's scope, so the panel collapses 3000 ms after each delivered
            // list.
            viewModel.launch {
                // delay一下
                delay(3000)
                // RecyclerView 折叠
                getBinding().slide.collapse()
            }
        }

    }

    private fun observeLocation() {
        // The observer is bound to the view lifecycle, and LiveData hands over any value it
        // already holds, so an existing location recenters the map right away.
        appViewModel.userLocationLiveData.observe(viewLifecycleOwner) {
            onLocationChanged(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onLocationChanged(location: UserLocation) {
        // An empty city keeps whatever title was shown before.
        if (location.city.isNotEmpty()) {
            getBinding().tvLocationTitle.text = location.city
        }

        // Visibility here follows viewModel.earthquakeList, whereas updateEmptyView uses the list
        // it is passed.
        if (viewModel.earthquakeList.isEmpty()) {
            LogHolder.d("列表为空")
            getBinding().llContainer.visibility = View.GONE
        } else {
            getBinding().llContainer.visibility = View.VISIBLE
        }
        getBinding().rvEarthquake.adapter?.notifyDataSetChanged()
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(1000)
        // 只定位一次。
        myLocationStyle.myLocationType(0)
        myLocationStyle.strokeColor(R.color.color_primary)
        myLocationStyle
            .myLocationIcon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources, R.drawable.ic_map_location
                    )
                )
            )


        map.setMyLocationStyle(myLocationStyle)
        map.isMyLocationEnabled = false
        // The zoom is clamped to 3–20 and the camera is then centered on the user at zoom 7, which
        // lies inside that range.
        map.maxZoomLevel = 20f
        map.minZoomLevel = 3f
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                7f
            )
        )
    }

    /**
     * Read from the current binding, so it is only safe to use after the binding exists.
     */
    private val map get() = getBinding().mapView.map


    private fun addMarker(latLng: LatLng, magnitudeStr: String) {
        val iconRes = magnitudeToIcon(magnitudeStr)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        // 这里要根据震级设置图标
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, iconRes)
            )
        )
        // Registers the map's marker click listener again on every added marker, and each
        // registration routes taps to onMarkerClick.
        map.addMarker(markerOptions)
        map.setOnMarkerClickListener {
            onMarkerClick(it)
        }


    }

    /**
     * The tapped marker is matched back to its item by exact equality of lat and lon; a marker
     * that matches no item opens nothing. Returning true marks the click as handled.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        Log.d(getLogTag(), "addMarker: ${marker.position.latitude}")
        Log.d(getLogTag(), "addMarker: ${marker.position.longitude}")
        val earthquakeInfo =
            viewModel.earthquakesLiveData.value?.firstOrNull { item ->
                item.lat.toDouble() == marker.position.latitude && item.lon.toDouble() == marker.position.longitude
            }

        if (earthquakeInfo != null) {
            EarthQuakeInfoFragment.start(
                this,
                earthquakeInfo
            )
        }

        return true
    }

    private fun addMarkers(list: List<EarthquakeInfo>) {
        // An empty list adds no markers and leaves any existing markers on the map.
        if (list.isEmpty()) {
            LogHolder.d("列表为空")
            return
        }
        list.forEach { earthquake ->
            addMarker(
                LatLng(earthquake.lat.toDouble(), earthquake.lon.toDouble()), earthquake.magnitude
            )
        }
    }

    private fun initRv(list: List<EarthquakeInfo>) {
        val earthquakeDiffCallback = EarthquakeDiffCallback()
        // 设置布局管理器
        getBinding().rvEarthquake.layoutManager = LinearLayoutManager(context)
        // 设置适配器
        val adapter = EarthquakeAdapter(earthquakeDiffCallback) { itemView, view, item, position ->
            // 这里可以获取到 item
            EarthQuakeInfoFragment.start(
                this,
                item
            )
        }
        adapter.submitList(list)
        getBinding().rvEarthquake.adapter = adapter
        updateEmptyView(list)
    }


    /**
     * llContainer is hidden for an empty list and shown otherwise.
     */
    private fun updateEmptyView(list: List<EarthquakeInfo>) {
        if (list.isEmpty()) {
            LogHolder.d("列表为空")
            getBinding().llContainer.visibility = View.GONE
        } else {
            getBinding().llContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The MapView's resume, pause and destroy are tied to the fragment's matching callbacks.
     */
    override fun onResume() {
        super.onResume()
        getBinding().mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        getBinding().mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        getBinding().mapView.onDestroy()
    }


    private fun initMap(savedInstanceState: Bundle?) {
        getBinding().mapView.onCreate(savedInstanceState)
        map.uiSettings?.apply {
            // 设置地图是否可以旋转
            setRotateGesturesEnabled(false)
            // 设置地图缩放按钮的位置
            setZoomPosition(2)
            // 设置地图的定位按钮是否显示
            isMyLocationButtonEnabled = false
            // 设置地图的指南针是否显示
            setCompassEnabled(false)
            // 设置地图的比例尺是否显示
            isScaleControlsEnabled = false
            // 设置地图的缩放按钮是否显示
            setZoomControlsEnabled(false)
        }
    }


    /**
     * Reads black_theme.json from assets and applies it as the custom map style. Any failure, such
     * as a missing asset, is printed and leaves the current style in place.
     */
    private fun loadMapStyle() {
        val customMapStyleOptions = CustomMapStyleOptions()
        try {
            requireActivity().assets.open("black_theme.json").use { inputStream ->
                val content = inputStream.bufferedReader().use { it.readText() }
                customMapStyleOptions.setStyleData(content.toByteArray())
                map.setCustomMapStyle(customMapStyleOptions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Starts HomeFragment through IntentStarter, using any as the starting context.
         */
        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(HomeFragment::class.java)
        }
    }

    /**
     * Maps a magnitude into one of five bands, each 2.4 wide, with inclusive lower bounds. For
     * example, 5.0 reaches the 4.8 band and gets mark3, and 9.6 gets mark5. A non-numeric string
     * throws NumberFormatException.
     */
    private fun magnitudeToIcon(magnitudeStr: String): Int {
        // 根据震级所在的区间选择对应的图标
        val magnitude = magnitudeStr.toDouble()
        return when {
            magnitude >= 9.6 -> {
                R.drawable.ic_magnitude_mark5
            }
            magnitude >= 7.2 -> {
                R.drawable.ic_magnitude_mark4
            }
            magnitude >= 4.8 -> {
                R.drawable.ic_magnitude_mark3
            }
            magnitude >= 2.4 -> {
                R.drawable.ic_magnitude_mark2
            }

            else -> {
                R.drawable.ic_magnitude_mark1
            }
        }
    }

    /**
     * sortType is the sort flag: true sorts newest first and false sorts by largest
     * magnitude. It must not be null when this runs. A time that does not match the pattern throws
     * ParseException.
     */
    fun toggleSortOrder() {
        // The flag is flipped before sorting, so the sort follows the new value: false becomes
        // true and the list sorts newest first.
        viewModel.sortType.value = !viewModel.sortType.value!!
        val data = viewModel.earthquakesLiveData.value
        val sortedList =
            if (viewModel.sortType.value == true) data?.sortedByDescending {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).parse(it.time)?.time
            }
            else data?.sortedByDescending { it.magnitude.toDouble() }
        (getBinding().rvEarthquake.adapter as CommonAdapter<EarthquakeInfo>).submitList(sortedList)
        // Sorting also toggles the panel, the same way toggleSlide does.
        getBinding().slide.toggle()
    }

    fun toggleSlide() {
        getBinding().slide.toggle()
    }
}
