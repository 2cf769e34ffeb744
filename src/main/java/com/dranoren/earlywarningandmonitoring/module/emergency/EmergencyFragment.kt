/*
 * Emergency hub page that opens each emergency tool page. initView binds the view model, this page
 * and the view lifecycle into the layout binding, clears the top-bar title and shows a native ad.
 * Each click handler launches one tool page, with this fragment as the caller.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.databinding.FragmentEmergencyBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmergencyFragment : MYBaseFragment<FragmentEmergencyBinding, EmergencyViewModel>() {

    companion object {
        // Opens this page from the given caller
        fun launch(any: Any) {
            // IntentStarter gets the caller, and the fragment is started by class, so no instance
            // is built here.
            IntentStarter.create(any).startFragment(EmergencyFragment::class.java)
        }
    }

    override fun isTitleBarVisible() = false

    /**
     * Koin's viewModel delegate creates this lazily, scoped to this fragment.
     */
    override val viewModel by viewModel<EmergencyViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page = this
        // The view lifecycle, not the fragment's, makes bound LiveData stop updating once the view
        // is destroyed.
        getBinding().lifecycleOwner = viewLifecycleOwner

        // The safe call skips this if topBar is null.
        topBar?.setTitle("")

        // requireActivity throws if the fragment is detached, so this runs only while attached.
        AdGate.showNativeAd(requireActivity(), "native_emergency", getBinding().adContainer)
    }
    /**
     * The clicked view is unused.
     */
    fun onSosClick(view: View){
        SosFragment.launch(this)
    }
    fun onSmsClick(view: View){
        SmsFragment.launch(this)
    }
    fun onBuzzClick(view: View){
        BuzzFragment.launch(this)
    }
    fun onIdClick(view: View){
        IdFragment.launch(this)
    }
    fun onCompassClick(view: View){
        CompassFragment.launch(this)
    }
    fun onRefugeClick(view: View){
        RefugeFragment.launch(this)
    }
}
