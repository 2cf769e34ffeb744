/*
 * Displays EarthquakeInfo rows using the item_earthquake layout for every view type. Each row's
 * binding gets the item through the viewModel variable and the click listener through
 * onItemClickListener. Row comparison is delegated to the ItemCallbackWithData passed in, so
 * adding or dropping rows depends on that callback.
 */
package com.dranoren.earlywarningandmonitoring.module.home

import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.dranoren.earlywarningandmonitoring.BR
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo
import listener.ItemClickListener

class EarthquakeAdapter(
    data: ItemCallbackWithData<EarthquakeInfo>,
    onItemClick: ItemClickListener<EarthquakeInfo>,
) :
    CommonAdapter<EarthquakeInfo>(
        data = data,
        // 数据绑定变量 id
        variableId = BR.viewModel,
        clickVarId = BR.onItemClickListener,
        clickListener = onItemClick
    ) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_earthquake
    }

    /**
     * Adds nothing to the base binding, so binding behaves exactly as in CommonAdapter.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
