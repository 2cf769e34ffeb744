/*
 * Top-level adapter functions that binding classes call to wire views: a click filter that drops
 * repeats within an interval, a press-scale effect, a fade show or hide, and text and icon setters
 * for earthquake fields. Each keeps its state only in closures or view properties of the view it
 * is given. The distance text reads the shared location once, when it is called, so it shows the
 * location as of that call.
 */
package binding.adapters

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.R
import unnamed.LocationHelper

/**
 * Adapters called by the *BindingImpl classes. A null optional argument means its default.
 */

// 间隔内的再次点击被忽略 (默认 500 ms)
fun setOnClickWithInterval(view: View, listener: View.OnClickListener?, interval: Long?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    // A null interval falls back to 500 ms.
    val gap = interval ?: 500L
    // Starting at minus the gap lets the first click pass: with gap 500 and now 0, 0 - (-500) =
    // 500 >= 500.
    var last = -gap
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Only accepted clicks move last forward, so with gap 500 clicks at 0, 300 and 600 ms fire
        // at 0 and 600.
        if (now - last >= gap) {
            last = now
            listener.onClick(it)
        }
    }
}

// 按下时缩小到 scale, 松开或取消时恢复; 不消费事件, 点击照常触发
@SuppressLint("ClickableViewAccessibility")
fun setClickScale(view: View, scale: Float) {
    view.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        false
    }
}

// 显示时淡入为 VISIBLE, 隐藏时淡出后设为 hiddenVisibility (默认 GONE)
fun setShowAnimated(view: View, show: Boolean, duration: Long?, startDelay: Long?, hiddenVisibility: Int?) {
    val hidden = hiddenVisibility ?: View.GONE
    val animator = view.animate()
    // Cancelling first stops a pending fade-out, whose end action is not run on cancel and so
    // cannot hide the view after a later show.
    animator.cancel()
    animator.setDuration(duration ?: 200L).setStartDelay(startDelay ?: 0L)
    if (show) {
        // A hidden view starts from alpha 0 so it fades in; one already visible fades up from its
        // current alpha.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        animator.alpha(1f).start()
    } else if (view.visibility != View.VISIBLE) {
        // An already hidden view switches straight to the requested hidden visibility without
        // animating.
        view.visibility = hidden
    } else {
        animator.alpha(0f).withEndAction {
            view.visibility = hidden
            // Alpha is reset once hidden, so the view is not left transparent if something else
            // makes it visible directly.
            view.alpha = 1f
        }.start()
    }
}

fun setDepthText(view: TextView, depth: String?) {
    // Null and empty both give empty text; "10" becomes "深度10千米".
    view.text = if (depth.isNullOrEmpty()) "" else "深度${depth}千米"
}

fun setMagnitudeText(view: TextView, magnitude: String?) {
    // "5.2" becomes "5.2级".
    view.text = if (magnitude.isNullOrEmpty()) "" else "${magnitude}级"
}

fun setEarthquakeTimeText(view: TextView, time: String?) {
    view.text = time ?: ""
}

// 与地图标记相同的震级区间
fun setMagnitudeIcon(view: ImageView, magnitude: String?) {
    // Missing or unparsable magnitudes count as 0.0 and get the lowest icon; "5.0" is at least 4.8
    // but below 7.2, so it gets mark3.
    val m = magnitude?.toDoubleOrNull() ?: 0.0
    view.setImageResource(
        when {
            m >= 9.6 -> R.drawable.ic_magnitude_mark5
            m >= 7.2 -> R.drawable.ic_magnitude_mark4
            m >= 4.8 -> R.drawable.ic_magnitude_mark3
            m >= 2.4 -> R.drawable.ic_magnitude_mark2
            else -> R.drawable.ic_magnitude_mark1
        }
    )
}

// 震中与用户当前位置的距离; 还没有定位或坐标无效时为空
fun setEpicenterDistance(view: TextView, lat: String?, lon: String?) {
    // Null until a location result has been posted.
    val user = MyApplication.instance.viewModel.userLocationLiveData.value
    val latitude = lat?.toDoubleOrNull()
    val longitude = lon?.toDoubleOrNull()
    // Empty text when the location failed or either coordinate does not parse.
    view.text = if (user == null || !user.isSucceed || latitude == null || longitude == null) "" else
        "距你" + LocationHelper.formatDistance(latitude, longitude, user.latitude, user.longitude)
}
