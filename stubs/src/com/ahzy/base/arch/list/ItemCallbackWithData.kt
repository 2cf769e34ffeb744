// Stand-in for the ahzy list helper: a DiffUtil callback that also hears about each applied list.
package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil

abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>() {
    open fun onListChanged(previousList: List<T>, currentList: List<T>) {}
}
