/*
 * Smoke-tests pages reached by child-index paths. The main activity's third tab must show the
 * version name. The navigation and photo pages must open through their static launchers and finish
 * their activity when the first view of their first child is clicked. Any layout reordering
 * changes these paths and breaks the tests.
 */
package com.dranoren.earlywarningandmonitoring.pages

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranoren.earlywarningandmonitoring.*
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo
import com.dranoren.earlywarningandmonitoring.module.emergency.navi.NavigationFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerFragment
import com.dranoren.earlywarningandmonitoring.module.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    /**
     * Walks child indexes from the page's root view. Every index but the last must land on a
     * ViewGroup and the last on a TextView; for example, text(0, 1) reads the second child of the
     * first child.
     */
    private fun Fragment.text(vararg path: Int): String {
        var view = requireView()
        for (i in path) view = (view as ViewGroup).getChildAt(i)
        return (view as TextView).text.toString()
    }

    @Test
    fun mineTabShowsTheVersionName() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the third tab, and its fragment is looked up under the tag "2".
        main.w().tabhost.currentTab = 2
        settle(300)
        assertEquals("版本号 1.0.0", main.supportFragmentManager.findFragmentByTag("2")!!.text(2))
    }

    @Test
    fun naviAndPhotoPagesOpenFromTheirLaunchersAndCloseWithBack() {
        val shelter = RefugeInfo(30.6, 104.0, "人民公园", "青羊区", "少城路12号")
        // The shelter values only need to let the navigation page open; this test never checks
        // them.
        val pages = listOf(openPage<NavigationFragment> { NavigationFragment.navigate(it, shelter) },
            openPage<PhotoPickerFragment> { PhotoPickerFragment.navigate(it) })
        assertEquals(listOf("导航", "身份牌"), pages.map { it.text(0, 1) })
        // The first child of the page's first child acts as the back control; clicking it must
        // finish the hosting activity.
        for (page in pages) {
            ((page.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            assertTrue(page.requireActivity().isFinishing)
        }
    }
}
