/*
 * Single-method callback for list item clicks, usable as a lambda.
 */
package listener

import android.view.View

/**
 * 列表项点击：itemView 为整行，view 为被点击的控件
 */
fun interface ItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
