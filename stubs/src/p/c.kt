// Stand-in for the ahzy framework's bottom-tab configuration: builds the tabs of a FragmentTabHost from the
// fragment classes, icons (normal / selected) and titles that a subclass gives. Tab ids are "0", "1", ...
package p

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.dranoren.earlywarningandmonitoring.R

abstract class c(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context,
) {
    private var onTabChanged: ((String) -> Unit)? = null
    private var onTabClick: a? = null
    private val indicators = mutableListOf<View>()

    /** 各标签页的 Fragment */
    abstract fun h(): Array<Class<*>>

    /** 标签页内容容器 id */
    abstract fun i(): Int

    abstract fun p(): Array<Int>

    /** 标签布局 */
    abstract fun r(): Int

    /** 标签栏背景色 */
    abstract fun s(): Int

    abstract fun t(): Array<Int>

    abstract fun u(): Array<Int>

    @Suppress("UNCHECKED_CAST")
    fun c() {
        tabHost.setup(context, fragmentManager, i())
        tabHost.tabWidget.setBackgroundColor(context.getColor(s()))
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        h().forEachIndexed { index, fragment ->
            val indicator = LayoutInflater.from(context).inflate(r(), null)
            ViewCompat.requireViewById<TextView>(indicator, R.id.tab_title).setText(u()[index])
            indicators.add(indicator)
            tabHost.addTab(tabHost.newTabSpec("$index").setIndicator(indicator), fragment as Class<out Fragment>, null)
            indicator.setOnClickListener {
                tabHost.currentTab = index
                onTabClick?.a(it, index)
            }
        }
        tabHost.setOnTabChangedListener { tabId ->
            updateIcons()
            onTabChanged?.invoke(tabId)
        }
        updateIcons()
    }

    private fun updateIcons() {
        indicators.forEachIndexed { index, indicator ->
            val selected = index == tabHost.currentTab
            ViewCompat.requireViewById<ImageView>(indicator, R.id.tab_icon).setImageResource(if (selected) t()[index] else p()[index])
            indicator.isSelected = selected
        }
    }

    fun D(listener: (String) -> Unit) {
        onTabChanged = listener
    }

    fun E(listener: a) {
        onTabClick = listener
    }

    interface a {
        fun a(v: View?, position: Int)
    }
}
