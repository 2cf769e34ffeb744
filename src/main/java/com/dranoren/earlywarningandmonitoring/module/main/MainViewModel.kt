package com.dranoren.earlywarningandmonitoring.module.main

import android.app.Application
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe

class MainViewModel(app: Application) : MYBaseViewModel(app) {

    // The action listener set from MainActivity.onCreate
    private var actionListener: ActivityActions? = null

    // Interface for actions the ViewModel needs the Activity to perform
    interface ActivityActions {
    }
    override fun r(): Boolean {
        return true
    }

    /**
     * Set the action listener (typically the Activity)
     */
    fun setActionListener(listener: ActivityActions) {
        // Replaces any earlier listener; MainActivity calls this in every onCreate, so the newest
        // activity instance is the one held.
        actionListener = listener
    }

    @Subscribe
    fun onEvent(event: String?) {
    }
}
