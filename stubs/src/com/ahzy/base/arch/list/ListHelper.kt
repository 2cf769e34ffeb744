// Stand-in for the ahzy list helper: the default diff callback, comparing items by equals.
package com.ahzy.base.arch.list

import android.annotation.SuppressLint

object ListHelper {
    fun <T> simpleItemCallback(): ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
}
