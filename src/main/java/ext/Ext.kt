/*
 * Helpers that name a Kotlin type and recolor the last stop of a view's gradient background.
 */
package ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import kotlin.reflect.KClass

/**
 * Local and anonymous classes have no qualifiedName, so the Java class name is used instead.
 */
fun typeName(type: KClass<*>): String = type.qualifiedName ?: type.java.name

/**
 * 渐变背景的结束色（如 "#01C2FF"）；不是渐变背景时整体使用该颜色
 */
fun View.setBackgroundEndColor(color: String) {
    val end = Color.parseColor(color)
    val drawable = background?.mutate() as? GradientDrawable
    val colors = drawable?.colors
    if (drawable == null || colors == null || colors.size < 2) {
        setBackgroundColor(end)
        return
    }
    // Only the last stop changes, so a three-color gradient keeps its first two colors.
    drawable.colors = colors.copyOf().also { it[it.size - 1] = end }
}
