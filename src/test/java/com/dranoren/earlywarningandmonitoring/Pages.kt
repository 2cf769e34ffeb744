/*
 * Robolectric helpers shared by the tests. They advance the main looper, fake a GPS fix, answer
 * permission requests and follow started activities, so a test can reach a page the way the app
 * does. openPage chains them: a blank host activity launches the page, the started container
 * activity is built and settled, and its content fragment is returned.
 */
package com.dranoren.earlywarningandmonitoring

import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.ContainerActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for about [millis] ms of app time while background work (IO, HTTP, search) finishes. */
fun settle(millis: Long = 1000) {
    // Each round advances 50 ms of looper time and sleeps 10 ms of real time for other threads, so
    // 1000 gives 20 rounds and anything under 50 gives none.
    repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Puts the device at [lat]/[lon]: GPS on, with that position as its last known fix. */
fun placeDevice(lat: Double, lon: Double) {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).apply {
        setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = lat; it.longitude = lon; it.time = System.currentTimeMillis()
        })
    }
}

/** Grants (or denies) what [activity] asked for last, if it asked; returns the permissions asked for. */
fun answerPermissionRequest(activity: Activity, grant: Boolean = true): List<String> {
    // With no pending request, nothing is answered and the list is empty.
    val request = shadowOf(activity).lastRequestedPermission ?: return emptyList()
    // A denial leaves the grant state untouched, so only the result codes report it.
    if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { result })
    return request.requestedPermissions.toList()
}

/** Builds and resumes the activity that [caller] started last (e.g. a page opened through IntentStarter). */
fun followStarted(caller: Activity): Activity {
    // Takes and consumes the latest started intent, which must name a component class or the
    // lookup below throws.
    val intent = shadowOf(caller).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Opens a page the way the app does: [launch] is its companion launcher, called from a host activity. */
fun <F : Fragment> openPage(launch: (Any) -> Unit): F {
    val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    launch(host)
    val container = followStarted(host) as ContainerActivity
    settle(300)
    @Suppress("UNCHECKED_CAST")
    return container.supportFragmentManager.findFragmentById(android.R.id.content) as F
}
