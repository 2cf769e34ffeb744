/*
 * Hosts the emergency SMS screen. initView binds the layout to SmsViewModel and asks it to load
 * the saved contacts. It then recomputes the submit state whenever the message text or any of the
 * three contact flags changes. Tapping a contact slot opens ContactInfoFragment with index 0, 1 or
 * 2, and a ContactEvent posted back through EventBus refreshes that slot.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.sms

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.databinding.FragmentSmsBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment
import com.dranoren.earlywarningandmonitoring.util.AdGate
import event.ContactEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsFragment: MYBaseFragment<FragmentSmsBinding, SmsViewModel>() {
    companion object{
        fun launch(any: Any) {
            IntentStarter.create(any).startFragment(SmsFragment::class.java)
        }
    }
    private val mViewModel by viewModel<SmsViewModel>()
    override val viewModel: SmsViewModel get() = mViewModel

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = mViewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner
        mViewModel.loadContacts()
        // 监听输入变化
        mViewModel.emergencySmsContent.observe(viewLifecycleOwner) { mViewModel.updateButtonState() }
        // The contact flags are written with postValue, so these observers recompute the button
        // state once the posted values reach the main thread.
        mViewModel.hasContact1.observe(viewLifecycleOwner) { mViewModel.updateButtonState() }
        mViewModel.hasContact2.observe(viewLifecycleOwner) { mViewModel.updateButtonState() }
        mViewModel.hasContact3.observe(viewLifecycleOwner) { mViewModel.updateButtonState() }
        AdGate.showNativeAd(
            requireActivity(),
            "native_sms",
            getBinding().adContainer
        )
        // Registering here and unregistering in onDestroyView keeps the subscription tied to the
        // view, so a recreated view does not register the same subscriber twice, which EventBus
        // rejects.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun onFirstContactClick(view: View) {
        // Slot indices 0, 1 and 2 match the pos values that SmsViewModel.setInitial accepts for
        // the three slots.
        ContactInfoFragment.start(this, 0)
    }

    fun onSecondContactClick(view: View) {
        ContactInfoFragment.start(this, 1)
    }

    fun onThirdContactClick(view: View) {
        ContactInfoFragment.start(this, 2)
    }

    fun onNextClick(view: View) {
        mViewModel.onNextClick()
    }
    /**
     * Runs on the main thread. event.position picks the slot, and an empty name clears that slot
     * before the button state is recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactEvent) {
        mViewModel.setInitial( event.name,event.position)
        mViewModel.updateButtonState()
    }
}
