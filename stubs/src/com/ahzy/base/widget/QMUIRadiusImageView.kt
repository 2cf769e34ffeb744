// Stand-in for the ahzy framework's rounded image view: QMUI's rounded image view under the framework's name.
package com.ahzy.base.widget

import android.content.Context
import android.util.AttributeSet

class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
