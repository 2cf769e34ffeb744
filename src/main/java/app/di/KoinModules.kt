/*
 * Declares Koin definitions: an empty module, and a module telling Koin how to build each view
 * model, resolving one constructor dependency from the container and, for two of them, taking a
 * Bundle the caller supplies.
 */
package app.di

import android.os.Bundle
import com.dranoren.earlywarningandmonitoring.module.emergency.EmergencyViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.navi.NavigationViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsViewModel
import com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosViewModel
import com.dranoren.earlywarningandmonitoring.module.home.HomeViewModel
import com.dranoren.earlywarningandmonitoring.module.home.earthquake.EarthQuakeInfoViewModel
import com.dranoren.earlywarningandmonitoring.module.main.MainViewModel
import com.dranoren.earlywarningandmonitoring.module.mine.MineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * @description Koin
 */
object KoinModules {

    /**
     * Holds no definitions, so loading it adds nothing to the container.
     */
    val emptyModule = module {

    }

    /**
     * 视图模型简单依赖注入
     */
    val viewModelModule = module {
        // Koin resolves each get() by the constructor parameter's type; if no matching definition
        // is loaded, creating the view model fails at runtime.
        viewModel { NavigationViewModel(get()) }
        // The Bundle is a destructured injection parameter, so callers must pass it when
        // requesting this view model, for example with parametersOf(bundle); otherwise resolution
        // fails.
        viewModel { (bundle: Bundle) -> EarthQuakeInfoViewModel(get(), bundle) }
        viewModel { PhotoPickerViewModel(get()) }
        // Needs the same caller-supplied Bundle as the earthquake info view model.
        viewModel { (bundle: Bundle) -> ContactInfoViewModel(get(), bundle) }
        viewModel { CompassViewModel(get()) }
        viewModel { IdViewModel(get()) }
        viewModel { BuzzViewModel(get())  }
        viewModel { SmsViewModel(get()) }
        viewModel { RefugeViewModel(get())  }
        viewModel { SosViewModel(get()) }
        viewModel { EmergencyViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { MineViewModel(get()) }
    }

}
