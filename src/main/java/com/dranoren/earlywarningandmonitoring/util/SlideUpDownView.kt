package com.dranoren.earlywarningandmonitoring.util

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat

/**
 * Makes a FrameLayout slide vertically by changing its translationY. Drags move it with the
 * finger, clamped between 0 and its height. On release, settle snaps it to shown (0) or collapsed
 * (height minus 100, leaving a 100-pixel strip), while a fling caught by the gesture detector
 * snaps it by direction. expanded changes as soon as an animation starts, not when it ends.
 */
class SlideUpDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // 是否已展开
    var expanded = false

    private val gestureDetector = GestureDetectorCompat(context, FlingListener())
    private var startTranslationY = 0f
    private var downRawY = 0f

    /**
     * Children keep the touch until the detector reports a handled gesture such as a fling; then
     * this view takes over the rest of the event stream.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = gestureDetector.onTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen Y is used because the view itself moves during the drag, which would
                // shift view-local coordinates under the finger.
                downRawY = event.rawY
                startTranslationY = translationY
            }

            MotionEvent.ACTION_MOVE -> {
                val delta = event.rawY - downRawY
                translationY =
                    (startTranslationY + delta).coerceIn(0f, height.toFloat())
            }
            // 手指抬起或取消时决定展开 / 收起
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
        }
        // Returning true for every action keeps MOVE and UP events coming to this view.
        return true
    }

    // ——— 手势监听器 ———
    private inner class FlingListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float,
        ): Boolean {
            // Positive velocityY means a downward fling, which collapses the view.
            if (velocityY > 0) {
                collapse()
            } else {
               show()
            }
            return true
        }
    }

    // ——— 动画浮现 ———
    private fun show() {
        ViewCompat.animate(this)
            .translationY(0f)
            .setDuration(300L)
            .start()
        expanded = true
    }

    // ——— 动画隐藏 ———
    fun collapse() {
        ViewCompat.animate(this)
                .translationY(height.toFloat() - 100)
            .setDuration(300L)
            .start()
        expanded =  false
    }

    /** 展开与收起之间切换 */
    fun toggle() = if (expanded) collapse() else show()

    /** 根据当前位移决定吸附到展开还是收起 */
    private fun settle() {
        // Example with height 600: a release at 250 is not above 300, so the view shows at 0,
        // while a release at 400 collapses it to 500.
        val half = height / 2
        if (translationY > half) {
            collapse()
        } else {
            show()
        }
    }
}
