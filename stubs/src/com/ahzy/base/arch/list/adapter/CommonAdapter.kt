// Stand-in for the ahzy list adapter: rows are data-binding layouts; the item goes into variableId, a click
// listener into clickVarId, and a click on the row or on that listener's view reaches clickListener.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.ahzy.base.arch.list.ItemCallbackWithData
import listener.ItemClickListener

abstract class CommonAdapter<T>(
    private val data: ItemCallbackWithData<T>,
    private val variableId: Int,
    private val clickVarId: Int? = null,
    private val clickListener: ItemClickListener<T>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(data) {

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        clickListener?.let { listener ->
            val onClick = View.OnClickListener { listener.onItemClick(holder.itemView, it, item, holder.bindingAdapterPosition) }
            holder.itemView.setOnClickListener(onClick)
            clickVarId?.let { holder.binding.setVariable(it, onClick) }
        }
        holder.binding.executePendingBindings()
    }

    override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
        data.onListChanged(previousList, currentList)
    }
}
