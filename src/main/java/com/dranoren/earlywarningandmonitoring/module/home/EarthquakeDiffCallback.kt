/*
 * Compares earthquake rows for the list differ by answering false to both the identity and the
 * content check for any pair. No old item is ever matched to a new one, so each submitted list
 * rebinds every row.
 */
package com.dranoren.earlywarningandmonitoring.module.home

import android.annotation.SuppressLint
import com.ahzy.base.arch.list.ItemCallbackWithData
import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo

class EarthquakeDiffCallback: ItemCallbackWithData<EarthquakeInfo>(){
    override fun areItemsTheSame(oldItem: EarthquakeInfo, newItem: EarthquakeInfo): Boolean {
        return false
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: EarthquakeInfo, newItem: EarthquakeInfo): Boolean {
        return false
    }

    /**
     * Only forwards to the base class, so list changes trigger no extra work here.
     */
    override fun onListChanged(
        previousList: List<EarthquakeInfo>,
        currentList: List<EarthquakeInfo>
    ) {
        super.onListChanged(previousList, currentList)
    }

}
