/*
 * Exercises the shelter page. With a placed device position it lists nearby shelters nearest
 * first; it also shows the permission-denied and no-fix states and copes with a failed POI search.
 * Its map chooser rows either toast that an app is missing or start a navigation intent.
 * ChengduGeocoder replaces reverse geocoding for the whole class, and an app counts as installed
 * only after its package is registered with the package-manager shadow. Every page comes from
 * openRefuge, which clears already started activities so that tapMap sees only the intent a row
 * starts.
 */
package com.dranoren.earlywarningandmonitoring.refuge

import android.content.pm.PackageInfo
import android.location.Address
import android.net.Uri
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.amap.api.services.poisearch.PoiSearchV2
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo
import com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment
import com.dranoren.earlywarningandmonitoring.answerPermissionRequest
import com.dranoren.earlywarningandmonitoring.openPage
import com.dranoren.earlywarningandmonitoring.placeDevice
import com.dranoren.earlywarningandmonitoring.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RefugeTest.ChengduGeocoder::class])
class RefugeTest {

    /** Robolectric's Geocoder knows no place: this one puts every position in 成都市. */
    @Implements(Geocoder::class)
    class ChengduGeocoder {
        /**
         * Replaces Geocoder.getFromLocation for this class. max is ignored, and exactly one
         * address is returned for any position.
         */
        @Implementation
        fun getFromLocation(lat: Double, lon: Double, max: Int) = listOf(Address(Locale.CHINA).apply {
            latitude = lat; longitude = lon; adminArea = "四川省"; locality = "成都市"
        })
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The full address expected in the first row, and URI-encoded in every navigation intent.
     */
    private val peoplesParkAddress = "四川省成都市青羊区少城路12号"

    /** Opens the Refuge page at the device position [lat]/[lon] (none when null) and answers its permission request. */
    private fun openRefuge(lat: Double?, lon: Double = 0.0, grant: Boolean = true): RefugeFragment {
        // With a null lat nothing is placed, so the device has no position at all.
        if (lat != null) placeDevice(lat, lon)
        val page = openPage<RefugeFragment> { RefugeFragment.launch(it) }
        val activity = page.requireActivity()
        answerPermissionRequest(activity, grant)
        shadowOf(activity).clearNextStartedActivities()
        settle()
        return page
    }

    private fun RecyclerView.row(i: Int) = getChildAt(i)

    /**
     * Collects the text of every TextView in the subtree, depth first in child order; other leaf
     * views add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    private fun chooser(page: RefugeFragment): RecyclerView {
        page.getBinding().recyclerView.row(0).performClick()
        settle(300)
        // The most recently added DialogFragment is the chooser just opened.
        val dialog = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        return dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    private fun tapMap(page: RefugeFragment, maps: RecyclerView, i: Int): String? {
        maps.row(i).performClick()
        settle(100)
        // Null when the tapped row started nothing. Otherwise toUri(0) gives the intent as a
        // string, ending in "#Intent;package=…;end" when the intent names a package.
        return shadowOf(page.requireActivity()).nextStartedActivity?.toUri(0)
    }

    @Test
    fun refugeListsNearestSheltersAndNavigatesWithAmap() {
        // The device sits 0.0052° of longitude east of the first shelter (104.0625 against
        // 104.0573 in the intents). At latitude 30.66 that is about 0.0052 × 111 320 m × cos
        // 30.66° ≈ 497 m.
        val page = openRefuge(30.6593, 104.0625)
        val list = page.getBinding().recyclerView
        // Row texts in order are name, district, distance and address. Under a kilometre the
        // distance is shown in 米; above it, in 千米 with one decimal.
        assertEquals(listOf("人民公园应急避难场所", "青羊区", "497米", peoplesParkAddress), list.row(0).texts())
        assertEquals(listOf("浣花溪公园应急避难场所", "青羊区", "3.4千米", "四川省成都市青羊区青华路9号"), list.row(1).texts())
        // The adapter holds six shelters, nearest first.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("人民公园应急避难场所", "浣花溪公园应急避难场所", "新华公园避难所", "望江楼公园应急避难场所", "塔子山公园应急避难场所", "北湖公园应急避难场所"),
            (list.adapter as CommonAdapter<RefugeInfo>).currentList.map { it.name })

        // The package is registered before the chooser opens, so the first row can start its
        // intent.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val maps = chooser(page)
        assertEquals(listOf("高德地图", "百度地图", "腾讯地图"), (0..2).flatMap { maps.row(it).texts() })
        // The first row's intent carries the address as poiname and the shelter's coordinates,
        // with an empty sourceApplication and dev=0.
        assertEquals("androidamap://navi?sourceApplication=&poiname=${Uri.encode(peoplesParkAddress)}&lat=30.6593&lon=104.0573&dev=0", tapMap(page, maps, 0))
    }

    @Test
    fun withoutPermissionOrFixNoSheltersShow() {
        // Denied: a toast, the no-permission view shown, and the list hidden.
        val denied = openRefuge(null, grant = false).getBinding()
        assertEquals("未获得权限,无法继续", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(denied.noLocationPermission.visibility, denied.recyclerView.visibility))
        // granted, but the device has no position: the failed fix is not published, no rows
        val noFix = openRefuge(null).getBinding()
        // Granted without a fix, the list is shown but empty, and no location is published.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(noFix.noLocationPermission.visibility, noFix.recyclerView.visibility))
        assertEquals(0, noFix.recyclerView.adapter!!.itemCount)
        assertNull(MyApplication.instance.viewModel.userLocationLiveData.value)
    }

    @Test
    fun failedSearchShowsNoSheltersAndHidesLoading() {
        // Hiding the classpath resource /poi_data.json makes the search fail. The finally block
        // renames it back, because the other tests read the same file.
        val data = File(PoiSearchV2::class.java.getResource("/poi_data.json")!!.toURI())
        val hidden = File(data.path + ".hidden")
        data.renameTo(hidden)
        try {
            assertEquals(0, openRefuge(30.6593, 104.0625).getBinding().recyclerView.adapter!!.itemCount)
            // The loading dialog must be dismissed after a failed search, too.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            hidden.renameTo(data)
        }
    }

    @Test
    fun chooserRowsToastMissingMapsAndOpenBaiduAndTencent() {
        val page = openRefuge(30.6593, 104.0625)
        val maps = chooser(page)
        // With no map app registered, every row starts nothing and toasts "您尚未安装" followed by its
        // name.
        listOf("高德地图", "百度地图", "腾讯地图").forEachIndexed { i, name ->
            assertNull(tapMap(page, maps, i))
            assertEquals("您尚未安装$name", ShadowToast.getTextOfLatestToast())
        }
        listOf("com.baidu.BaiduMap", "com.tencent.map").forEach {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
        }
        // The second row names its package in the intent and passes the shelter as a latlng
        // destination with name, in driving mode.
        assertEquals("bdapp://map/direction?destination=latlng:30.6593,104.0573|name:${Uri.encode(peoplesParkAddress)}&mode=driving&region=&src=" +
            "#Intent;package=com.baidu.BaiduMap;end", tapMap(page, maps, 1))
        // The third row passes the shelter as tocoord lat,lon with the encoded address, and names
        // no package.
        assertEquals("qqmap://map/routeplan?type=drive&referer=研学指南针&tocoord=30.6593,104.0573&to=${Uri.encode(peoplesParkAddress)}", tapMap(page, maps, 2))
    }
}
