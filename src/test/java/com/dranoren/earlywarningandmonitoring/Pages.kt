package com.dranoren.earlywarningandmonitoring

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.ContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for about [millis] ms of app time while background work (IO, HTTP, search) finishes. */
fun settle(millis: Long = 1000) {
    repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Builds and resumes the activity that [caller] started last (e.g. a page opened through IntentStarter). */
fun followStarted(caller: Activity): Activity {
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
