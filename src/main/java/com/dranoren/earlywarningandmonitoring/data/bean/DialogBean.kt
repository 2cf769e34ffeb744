/*
 * Holds a title and a RefugeInfo with an observable selection flag that starts false.
 */
package com.dranoren.earlywarningandmonitoring.data.bean

import androidx.databinding.ObservableBoolean

data class DialogBean(
    var title: String,

    val refugeInfo: RefugeInfo,

    var selectStatus: ObservableBoolean? = ObservableBoolean(false)
)
