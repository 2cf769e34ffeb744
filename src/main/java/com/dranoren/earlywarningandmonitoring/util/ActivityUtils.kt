/*
 * Kotlin extensions for common Android chores: observing the app-wide view model, registering
 * result launchers, checking permissions, reading typed extras with a default, and setting
 * arguments or results. Each helper acts or calls back at once and keeps no state of its own. The
 * typed readers pick the Intent or Bundle getter from the runtime type of the default value.
 */
package com.dranoren.earlywarningandmonitoring.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dranoren.earlywarningandmonitoring.AppViewModel
import com.dranoren.earlywarningandmonitoring.MyApplication
import permission.PermissionUtils
import java.io.Serializable

/**
 * MyApplication.instance must already be set. The selector picks which LiveData of the shared view
 * model is observed.
 */
fun <T> LifecycleOwner.observeAppLiveData(
    liveData: (AppViewModel) -> LiveData<T>,
    observer: Observer<T>
){
    // Observes the single view model held by the application, scoped to this owner's lifecycle.
    liveData(MyApplication.instance.viewModel).observe(this, observer)
}

fun <T> T?.ifNotNullElse(isNull: () -> Unit = {}, notNull: (T) -> Unit){
    // Exactly one of the two callbacks runs.
    if(this != null) notNull(this) else isNull()
}

fun ComponentActivity.registerActivityResult(
    resultAction: (Boolean,Intent) -> Unit
): ActivityResultLauncher<Intent>{
    // Must be registered before the activity reaches STARTED. A null result intent is replaced
    // with an empty one, so the callback never gets null.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Any code other than RESULT_OK, including RESULT_CANCELED, reports false.
        if (it.resultCode == Activity.RESULT_OK) resultAction(true,it.data ?: Intent())
        else resultAction(false,it.data ?: Intent())
    }
}

fun Fragment.registerFragmentActivityResult(
    resultAction: (Boolean,Intent) -> Unit
): ActivityResultLauncher<Intent>{
    // Follows the same rules as the activity version and must be registered before the fragment is
    // STARTED.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) resultAction(true,it.data ?: Intent())
        else resultAction(false,it.data ?: Intent())
    }
}

/**
 * Nothing is requested here. When isGranted is false and the default noPermissionAction is used,
 * nothing happens at all.
 */
fun Context.checkPermissions(
    permissions: List<String>,
    hasPermissionAction: () -> Unit,
    noPermissionAction: () -> Unit = {}
) = if(PermissionUtils.isGranted(this, permissions)) hasPermissionAction() else noPermissionAction()

/**
 * The literal type of defValue picks the getter: 0 reads an Int extra and 0L a Long one, so a
 * stored Long read with 0 yields the default. A null defValue matches no branch and is returned as
 * null.
 */
fun <T>Intent?.getIntentExtra(key: String,defValue: T): T{
    var value: T = defValue
    this?.let {
        // The branch is chosen by defValue's runtime type. Boxed String, Int, Double, Long and
        // Boolean are all Serializable, so they must come before the Serializable case. Other
        // types keep defValue, and so does a null intent.
        when(defValue){
            is String -> value = (it.getStringExtra(key)?: defValue) as T
            is Int -> value = it.getIntExtra(key,defValue) as T
            is Double -> value = it.getDoubleExtra(key,defValue) as T
            is Long -> value = it.getLongExtra(key,defValue) as T
            is Boolean -> value = it.getBooleanExtra(key,defValue) as T
            is Serializable -> value = (it.getSerializableExtra(key)?: defValue) as T
        }
    }
    return value
}

/**
 * A Float or any other unlisted default never reaches a getter and comes back unchanged.
 */
fun <T>Bundle?.getBundleValue(key: String,defValue: T): T{
    var value: T = defValue
    this?.let {
        // Uses the same ordering rule as getIntentExtra. A null bundle returns defValue.
        when(defValue){
            is String -> value = (it.getString(key)?: defValue) as T
            is Int -> value = it.getInt(key,defValue) as T
            is Double -> value = it.getDouble(key,defValue) as T
            is Long -> value = it.getLong(key,defValue) as T
            is Boolean -> value =it.getBoolean(key,defValue) as T
            is Serializable -> value = (it.getSerializable(key)?: defValue) as T
        }
    }
    return value
}

/**
 * A new Bundle is always used, so earlier arguments are dropped, not merged. Call this before the
 * fragment is added.
 */
fun Fragment.setFragmentArguments(action: (Bundle) -> Unit){
    Bundle().run {
        // action fills the bundle before it replaces any existing arguments.
        action(this)
        arguments = this
    }
}

fun ComponentActivity.setResultAndFinish(setResultData: (Intent) -> Unit){
    // A fresh Intent on each call, so the extras start empty.
    val intent = Intent()
    setResultData(intent)
    // Always reports RESULT_OK. The callback only fills the extras.
    setResult(Activity.RESULT_OK, intent)
    finish()
}
