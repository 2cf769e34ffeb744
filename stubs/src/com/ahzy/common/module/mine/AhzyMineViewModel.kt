// Stand-in for the ahzy framework's "mine" page view model.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class AhzyMineViewModel(app: Application) : AndroidViewModel(app)
