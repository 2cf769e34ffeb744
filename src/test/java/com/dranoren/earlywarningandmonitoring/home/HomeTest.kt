/*
 * Runs the Home tab of the main screen end to end against a local HTTP server that serves a temp
 * file, so each test writes the quake JSON it wants before starting Home. startHome places the
 * device, builds MainActivity, answers the location request and waits until the list adapter holds
 * every quake in the view model. The helpers turn list rows, map markers and shown texts into
 * strings, so a whole screen is compared in one assertion. Waits mix main-looper idling with real
 * sleeps, because the fetch completes in real time.
 */
package com.dranoren.earlywarningandmonitoring.home

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.ContainerActivity
import com.amap.api.maps.model.LatLng
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.answerPermissionRequest
import com.dranoren.earlywarningandmonitoring.databinding.ItemEarthquakeBinding
import com.dranoren.earlywarningandmonitoring.followStarted
import com.dranoren.earlywarningandmonitoring.module.home.HomeFragment
import com.dranoren.earlywarningandmonitoring.module.home.earthquake.EarthQuakeInfoFragment
import com.dranoren.earlywarningandmonitoring.module.main.MainActivity
import com.dranoren.earlywarningandmonitoring.placeDevice
import com.sun.net.httpserver.HttpServer
import earthquakeserver.startServer
import httpfactory.ConfigFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.time.Duration
import java.util.Locale

/** The Home tab against the earthquake server stand-in, which the app reaches through its base-URL setting. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        /**
         * One file serves the whole class; serve() rewrites it before each test starts Home.
         */
        private val data = File.createTempFile("earthquakes", ".json").apply { deleteOnExit() }
        private lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startTheServer() {
            // Port 0 lets the system choose a free port, which is read back from the server's
            // address.
            server = startServer(data, 0)
            // The app takes its base URL from this property; it is cleared once the class ends.
            System.setProperty(ConfigFactory.BASE_URL_PROPERTY, "http://localhost:${server.address.port}/")
        }

        @AfterClass @JvmStatic
        fun stopTheServer() {
            server.stop(0)
            System.clearProperty(ConfigFactory.BASE_URL_PROPERTY)
        }
    }

    @Implements(Geocoder::class)
    class CityGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "成都市" })
    }

    private lateinit var main: MainActivity

    /**
     * Wraps the quake objects in a JSON array, so serve() with none writes "[]".
     */
    private fun serve(vararg quakes: String) = data.writeText(quakes.joinToString(",", "[", "]"))

    private fun quake(lat: Double, lon: Double, magnitude: String, place: String, time: String = "2025-03-01 10:00:00") =
        """{"depth":"10","lat":"$lat","lon":"$lon","magnitude":"$magnitude","place":"$place","time":"$time"}"""

    private fun waitUntil(done: () -> Boolean) {
        // Twenty-second limit; on timeout it returns quietly and the next assertion reports the
        // failure.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts the main screen with the location permission granted at [lat]/[lon]; returns Home once its fetch ended. */
    private fun startHome(lat: Double = 30.0, lon: Double = 104.0): HomeFragment {
        placeDevice(lat, lon)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        answerPermissionRequest(main)
        idleFor(100)
        // The fragment tagged "0" is the Home tab.
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        // Done once the LiveData is set and the adapter holds the same count. An empty list also
        // ends the wait, at zero.
        waitUntil { home.viewModel.earthquakesLiveData.value != null && home.getBinding().rvEarthquake.adapter!!.itemCount == home.viewModel.earthquakesLiveData.value!!.size }
        return home
    }

    private fun iconName(resId: Int) = RuntimeEnvironment.getApplication().resources.getResourceEntryName(resId)

    /** Each row as its texts and icon, in list order. */
    private fun rows(home: HomeFragment): List<String> {
        val rv = home.getBinding().rvEarthquake
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i)
            idleFor(50)
            val row = DataBindingUtil.getBinding<ItemEarthquakeBinding>(rv.findViewHolderForAdapterPosition(i)!!.itemView)!!
            listOf(row.magnitude, row.place, row.time, row.depth, row.distance).joinToString(" ") { it.text } + " " +
                iconName(shadowOf(row.magnitudeIcon.drawable).createdFromResId)
        }
    }

    private fun LatLng.text() = "$latitude,$longitude"

    /**
     * Each marker is described by its position and the resource entry its icon bitmap was created
     * from.
     */
    private fun markers(home: HomeFragment) = home.getBinding().mapView.map.mapScreenMarkers.map {
        it.position.text() + " " + iconName(shadowOf(it.options.icon.bitmap).createdFromResId)
    }

    /**
     * A hidden view hides its whole subtree, so nothing under it is collected.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeListsTheServedQuakesWithBandMarkersAndCollapsesThePanelAfter3s() {
        serve(quake(31.0, 104.0, "2.39", "甲地", "2025-03-05 08:00:00"), quake(30.004, 104.0, "2.4", "乙地"),
            quake(29.0, 104.0, "4.8", "丙地"), quake(32.0, 104.0, "7.2", "丁地"), quake(28.0, 104.0, "9.6", "戊地"))
        val home = startHome()
        // One degree of latitude gives 111.1 km and 0.004° gives 444 m. Magnitudes 2.39 and 2.4
        // fall on either side of the first icon band. 甲 has the latest time and comes first; the
        // others share one time and keep their served order.
        assertEquals(listOf(
            "2.39级 甲地 2025-03-05 08:00:00 深度10千米 距你111.1千米 ic_magnitude_mark1",
            "2.4级 乙地 2025-03-01 10:00:00 深度10千米 距你444米 ic_magnitude_mark2",
            "4.8级 丙地 2025-03-01 10:00:00 深度10千米 距你111.1千米 ic_magnitude_mark3",
            "7.2级 丁地 2025-03-01 10:00:00 深度10千米 距你222.3千米 ic_magnitude_mark4",
            "9.6级 戊地 2025-03-01 10:00:00 深度10千米 距你222.3千米 ic_magnitude_mark5"), rows(home))
        val bands = listOf("31.0,104.0 ic_magnitude_mark1", "30.004,104.0 ic_magnitude_mark2", "29.0,104.0 ic_magnitude_mark3",
            "32.0,104.0 ic_magnitude_mark4", "28.0,104.0 ic_magnitude_mark5")
        // Exactly one marker per quake, with the same band icon as its row.
        assertEquals(bands, markers(home))
        val slide = home.getBinding().slide
        assertEquals(0f, slide.translationY)
        // The panel collapses to height - 100 after 3 s; 3400 ms leaves room for its timing.
        idleFor(3400)
        assertEquals(slide.height - 100f, slide.translationY)

        // Back from another tab, Home's new view shows the quakes once, on its own map.
        val old = home.getBinding()
        // Moving to tab 1 and back gives Home a new binding, which the wait below checks.
        main.w().tabhost.currentTab = 1
        idleFor(100)
        main.w().tabhost.currentTab = 0
        waitUntil { home.getBinding() !== old && home.getBinding().rvEarthquake.adapter!!.itemCount > 0 }
        // Still five rows and five markers, so the quakes were not added a second time.
        assertEquals(5, home.getBinding().rvEarthquake.adapter!!.itemCount)
        assertEquals(bands, markers(home))
    }

    @Test
    fun theHeaderTogglesLargestFirstAndNewestFirstAndThePanel() {
        serve(quake(31.0, 104.0, "4.0", "乙", "2025-03-02 10:00:00"), quake(31.0, 105.0, "6.5", "丙", "2025-03-01 23:00:00"),
            quake(31.0, 106.0, "3.1", "甲", "2025-03-03 01:00:00"))
        val home = startHome()
        val binding = home.getBinding()
        val header = binding.llContainer.getChildAt(0)
        assertEquals(listOf("按时间排序 (点击切换)"), shownTexts(header))
        idleFor(3400)
        val collapsed = binding.slide.height - 100f
        assertEquals(collapsed, binding.slide.translationY)
        // The first click sorts by largest magnitude (6.5, 4.0, 3.1) and opens the panel to 0. The
        // second sorts newest first and collapses it again.
        for ((places, title, panel) in listOf(
            Triple(listOf("丙", "乙", "甲"), "按震级排序 (点击切换)", 0f),
            Triple(listOf("甲", "乙", "丙"), "按时间排序 (点击切换)", collapsed))) {
            val before = (binding.rvEarthquake.adapter as CommonAdapter<*>).currentList
            header.performClick()
            // The list is waited on until it changes, then 600 ms lets the panel's movement end
            // before anything is read.
            waitUntil { (binding.rvEarthquake.adapter as CommonAdapter<*>).currentList != before }
            idleFor(600)
            assertEquals(places, rows(home).map { it.split(" ")[1] })
            assertEquals(listOf(title), shownTexts(header))
            assertEquals(panel, binding.slide.translationY)
        }
    }

    private fun openedDetail(): EarthQuakeInfoFragment {
        val page = followStarted(main) as ContainerActivity
        idleFor(100)
        return page.supportFragmentManager.findFragmentById(android.R.id.content) as EarthQuakeInfoFragment
    }

    private fun assertDetail(detail: EarthQuakeInfoFragment, at: String, color: Int, row: String) {
        val map = detail.getBinding().mapView.map
        assertEquals("$at 15.0", map.cameraPosition.target.text() + " " + map.cameraPosition.zoom)
        val ring = map.circles.single()
        // The ring is 500 around the quake, with a stroke colour set by magnitude: 6.0 gives
        // middle and 2.0 gives very_light.
        assertEquals(listOf(at, 500.0, detail.requireContext().getColor(color)), listOf(ring.center.text(), ring.radius, ring.strokeColor))
        val dot = map.mapScreenMarkers.single()
        // The dot is anchored at its centre, on the quake.
        assertEquals(listOf(at, 0.5f, 0.5f), listOf(dot.position.text(), dot.options.anchorU, dot.options.anchorV))
        val rv = detail.getBinding().rvEarthquake
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals(row, shownTexts(rv.getChildAt(0)).joinToString(" "))
    }

    @Test
    fun aRowAndAMarkerOpenThatQuakesDetail() {
        serve(quake(31.0, 104.0, "6.0", "汶川"), quake(30.0, 103.0, "2.0", "芦山"))
        val home = startHome()
        home.getBinding().rvEarthquake.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertDetail(openedDetail(), "31.0,104.0", R.color.middle, "6.0级 汶川 2025-03-01 10:00:00 深度10千米 距你111.1千米")

        val mapView = home.getBinding().mapView
        // The marker's screen point is taken, and an ACTION_UP 2 px above it falls on the marker,
        // opening that quake's detail.
        val p = mapView.map.projection.toScreenLocation(LatLng(30.0, 103.0))
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x.toFloat(), p.y - 2f, 0))
        // At latitude 30, one degree of longitude is about 111.2 × cos 30° ≈ 96.2 km.
        assertDetail(openedDetail(), "30.0,103.0", R.color.very_light, "2.0级 芦山 2025-03-01 10:00:00 深度10千米 距你96.2千米")
    }

    @Test
    @Config(shadows = [CityGeocoder::class])
    fun theAppLocationSetsTheCityTitleAndMovesTheCamera() {
        serve()
        // The geocoder's locality becomes the title, and the camera centres on the device at zoom
        // 7.
        val home = startHome(30.66, 104.06)
        assertEquals("成都市", home.getBinding().tvLocationTitle.text.toString())
        val camera = home.getBinding().mapView.map.cameraPosition
        assertEquals("30.66,104.06 7.0", camera.target.text() + " " + camera.zoom)
    }

    @Test
    fun anEmptyOrAFailedFetchShowsTheEmptyView() {
        for (body in listOf("[]", "not json")) {
            data.writeText(body)
            val home = startHome()
            // Both a valid empty array and an unparsable body end in an empty list rather than
            // null, so the wait in startHome also ends after a failed fetch.
            assertEquals(emptyList<Any>(), home.viewModel.earthquakesLiveData.value)
            assertEquals(listOf("暂无地震数据"), shownTexts(home.getBinding().slide))
            assertEquals(emptyList<String>(), markers(home))
        }
    }
}
