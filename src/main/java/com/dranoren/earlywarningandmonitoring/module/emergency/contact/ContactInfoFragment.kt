/*
 * Lets the user edit one emergency contact slot. `start` opens this fragment with the slot index
 * under "pos", and the view model reads that index from the fragment arguments. `initView` binds
 * the view model and this page to the layout and then loads any stored contact. `onSaveClick` asks
 * the view model to save and closes the page only when the save reports success.
 */
package com.dranoren.earlywarningandmonitoring.module.emergency.contact

import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.dranoren.earlywarningandmonitoring.databinding.FragmentContactInfoBinding
import com.dranoren.earlywarningandmonitoring.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactInfoFragment : MYBaseFragment<FragmentContactInfoBinding, ContactInfoViewModel>() {

    companion object {
        fun start(any: Any, pos: Int) {
            IntentStarter.create(any).with("pos", pos).startFragment(ContactInfoFragment::class.java)
        }
    }

    // the fragment arguments are handed to the view model's constructor
    override val viewModel by viewModel<ContactInfoViewModel> { parametersOf(arguments) }


    override fun isTitleBarVisible(): Boolean {
        return false;
    }

    /**
     * A false result, or validation stopping the save before any callback runs, keeps the page
     * open so the user can correct the input.
     */
    fun onSaveClick(v: View){
        viewModel.saveContact {
            if (it){
                finishPage()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().viewModel = viewModel
        getBinding().page = this
        getBinding().lifecycleOwner = viewLifecycleOwner

        // Loading runs after the binding is set up, so the posted name and phone reach the bound
        // fields.
        viewModel.loadContact()
    }

}
