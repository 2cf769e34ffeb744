/*
 * Configures the main tab bar for base class c by returning fixed resources: three fragment
 * classes, their normal and pressed icons, their titles, a container id, an item layout and a
 * background color. All arrays are parallel by index, so position 0 is home, 1 is emergency and 2
 * is mine. Adding or reordering a tab means changing h, normalIcons, pressedIcons and titles
 * together and keeping them the same length.
 */
package com.dranoren.earlywarningandmonitoring.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.module.emergency.EmergencyFragment
import com.dranoren.earlywarningandmonitoring.module.home.HomeFragment
import com.dranoren.earlywarningandmonitoring.module.mine.MineFragment
import p.c

class MainTabsConfig(tabHost: StableFragmentTabHost, fragmentManager: FragmentManager, context: Context) : c(tabHost, fragmentManager, context) {

    private val normalIcons = arrayOf(R.drawable.tabbar_icon_home_normal, R.drawable.tabbar_icon_emer_normal, R.drawable.tabbar_icon_my_normal)
    private val pressedIcons = arrayOf(R.drawable.tabbar_icon_home_press, R.drawable.tabbar_icon_emer_press, R.drawable.tabbar_icon_my_press)
    private val titles = arrayOf(R.string.tab_home, R.string.tab_emer, R.string.tab_mine)
    /**
     * Holds a color resource id, not a resolved color value, and s returns it unchanged.
     */
    private val tabBackgroundColor = R.color.transparent // 透明背景
    override fun h(): Array<Class<*>> {
        return arrayOf(
            HomeFragment::class.java,
            EmergencyFragment::class.java,
            MineFragment::class.java
        )
    }

    override fun i(): Int {
        return R.id.tab_content
    }

    override fun p(): Array<Int> {
        return normalIcons
    }

    override fun r(): Int {
        return R.layout.item_tab
    }

    override fun s(): Int {
        return tabBackgroundColor
    }

    override fun t(): Array<Int> {
        return pressedIcons
    }

    override fun u(): Array<Int> {
        return titles
    }
}
