package com.dranoren.earlywarningandmonitoring.module.emergency.photo

import android.app.Application
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel

/**
 * Description: 应急避难 / 图片选择器
 */
class PhotoPickerViewModel(app: Application) : MYBaseViewModel(app) {

}
