/*
 * Drives the emergency pages under Robolectric. Each test opens EmergencyFragment, clicks a menu
 * label and builds a ContainerActivity from the intent that click started. It then works shadowed
 * system services (camera torch, sensors, geocoder) or the shared loop player, and checks what the
 * page shows. View lookups flatten the decor view recursively. Drawables are told apart by the
 * resource id Robolectric records when they are created, so assertions compare resource ids rather
 * than pixels. The SOS timer and the player run in real time, so those tests interleave
 * main-looper idling with Thread.sleep.
 */
package com.dranoren.earlywarningandmonitoring.emergency

import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ahzy.base.util.ContainerActivity
import com.dranoren.earlywarningandmonitoring.MyApplication
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.module.emergency.EmergencyFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment
import com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment
import com.dranoren.earlywarningandmonitoring.answerPermissionRequest
import com.dranoren.earlywarningandmonitoring.openPage
import com.dranoren.earlywarningandmonitoring.placeDevice
import com.dranoren.earlywarningandmonitoring.settle
import com.dranoren.earlywarningandmonitoring.util.PlayerUtil
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import unnamed.UserLocation
import java.time.Duration
import java.util.Locale

/** The Emergency tab and its SOS torch, buzz siren and compass pages, opened from the menu. */
@RunWith(RobolectricTestRunner::class)
class EmergencyToolsTest {
    /**
     * Robolectric's application for this test; the camera and sensor services fetched from it are
     * the shadowed ones that the helpers below configure.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun menuEntriesOpenTheirPages() {
        val menu = openPage<EmergencyFragment> { EmergencyFragment.launch(it) }
        // The same menu is clicked for every label. nextStartedActivity pops the latest recorded
        // intent, so each round reads the intent from its own click. The FRAGMENT extra must name
        // exactly that page's class.
        listOf("SOS" to SosFragment::class, "短信" to SmsFragment::class, "警报" to BuzzFragment::class,
            "身份牌" to IdFragment::class, "指南针" to CompassFragment::class, "避难所" to RefugeFragment::class
        ).forEach { (entry, page) ->
            find(menu.requireView()) { it.text == entry }.performClick()
            val started = shadowOf(menu.requireActivity()).nextStartedActivity
            assertEquals(page.java.name, started.getStringExtra(ContainerActivity.FRAGMENT))
        }
    }

    @Test
    fun sosSwitchBlinksTheTorch() {
        // Camera "0" is registered before the page opens, so the SOS page finds a torch when it
        // starts.
        val camera = addCamera()
        val page = openFromMenu("SOS")
        val root = page.get().window.decorView
        // Before the switch is touched, both the background and the switch show their off
        // drawables.
        assertTrue(images(root).containsAll(listOf(R.drawable.ic_bg_sos_off, R.drawable.ic_switch_off)))
        image(root, R.drawable.ic_switch_off).performClick()
        val torch = mutableSetOf<Boolean>()
        val shown = mutableSetOf<Int>()
        // watch(1500) runs 60 rounds. The sets gather every torch state and drawable seen across
        // them, so blinking shows up as both true and false being collected.
        watch(1500) { torch += camera.getTorchMode("0"); shown += images(root) }
        assertEquals(setOf(true, false), torch)
        assertTrue(shown.containsAll(listOf(R.drawable.ic_bg_sos_on, R.drawable.ic_bg_sos_off, R.drawable.ic_switch_on)))
        page.pause().stop().destroy()
    }

    @Test
    fun sosStopsWhenSwitchedOffOrLeft() {
        val camera = addCamera()
        val page = openFromMenu("SOS")
        val root = page.get().window.decorView
        image(root, R.drawable.ic_switch_off).performClick()
        // Lets the blinking run before switching off, so the off check below starts mid-blink.
        watch(600) {}
        image(root, R.drawable.ic_switch_on).performClick()
        // All 24 samples in the next 600 ms must find the torch off, so no pending toggle may turn
        // it back on after the switch.
        watch(600) { assertFalse(camera.getTorchMode("0")) }
        assertTrue(images(root).containsAll(listOf(R.drawable.ic_bg_sos_off, R.drawable.ic_switch_off)))

        // Blinking is started again and the page is then left without touching the switch;
        // destroying the page alone must keep the torch off afterwards.
        image(root, R.drawable.ic_switch_off).performClick()
        watch(600) {}
        page.pause().stop().destroy()
        watch(600) { assertFalse(camera.getTorchMode("0")) }
    }

    @Test
    fun buzzPageLoadsTheLoopedSirenAndSwitchPlaysIt() {
        val page = openFromMenu("警报")
        val root = page.get().window.decorView
        // The loop player from PlayerUtil; the URI assertion below shows it is the one the page
        // loaded.
        val player = PlayerUtil.getLoopPlayer()
        // the player loads the asset on its own threads, in real time
        repeat(100) { if (player.playbackState != Player.STATE_READY) { settle(100); Thread.sleep(30) } }
        // The wait above stops after 100 rounds of about 130 ms each, so if READY never comes the
        // state assertion fails instead of hanging.
        assertEquals("file:///android_asset/buzz_sound.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        // READY: the asset was opened and its MP3 frames read
        assertEquals(Player.STATE_READY, player.playbackState)
        // Loaded but not started: playback waits for the switch.
        assertFalse(player.playWhenReady)

        image(root, R.drawable.ic_switch_off).performClick()
        // isPlaying is already true before the looper idles, so the click starts the player at
        // once; only the page's drawables wait for the idle below.
        assertTrue(player.isPlaying)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(images(root).containsAll(listOf(R.drawable.ic_bg_buzz_on, R.drawable.ic_switch_on)))

        // past the switch's click interval, without letting the player's state reach the main thread
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        image(root, R.drawable.ic_switch_on).performClick()
        // The second click clears playWhenReady immediately, before any player callback reaches
        // the main thread.
        assertFalse(player.playWhenReady)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(images(root).containsAll(listOf(R.drawable.ic_bg_buzz_off, R.drawable.ic_switch_off)))

        // leaving the page stops the siren
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        image(root, R.drawable.ic_switch_off).performClick()
        // The siren is switched on again so that destroying the page is the only thing that can
        // turn it off.
        assertTrue(player.playWhenReady)
        page.pause().stop().destroy()
        assertFalse(player.playWhenReady)
    }

    @Test
    @Config(shadows = [AddressGeocoder::class])
    fun compassFollowsSensorsAndFillsTheLocation() {
        // Both sensors are added before the page opens, so its registration can find them.
        val (sensors, accelerometer, magnetic) = addSensors()
        // The latitude and longitude texts checked after the card click come from this device
        // position.
        placeDevice(30.5728, 104.0668)
        val activity = openFromMenu("指南针").get()
        val root = activity.window.decorView
        // single() requires the page to register exactly one listener; the next line checks that
        // it covers both sensors.
        val listener = sensors.listeners.single()
        assertTrue(sensors.hasListener(listener, accelerometer) && sensors.hasListener(listener, magnetic))
        heading(sensors, accelerometer, magnetic, -10f, 20f)
        shadowOf(Looper.getMainLooper()).idle()
        // With only the sensors fed, the heading text is set and two other readouts still show
        // "--".
        assertEquals(listOf("东北26º", "--", "--"), texts(root).filter { it.endsWith("º") || it == "--" })
        // atan2(10, 20) is about 26.57°, yet the dial sits at exactly -26, so the azimuth is cut
        // to whole degrees before turning the dial.
        assertEquals(-26f, root.findViewById<View>(R.id.compass)!!.rotation)

        var card: View = find(root) { it.text == "当前位置 (点击获取)" }
        // The matched TextView is not the click target, so the walk climbs to its first clickable
        // ancestor.
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        settle(300)
        // The pending permission request is answered, and fine location must be among the
        // permissions it asked for.
        assertTrue(answerPermissionRequest(activity).contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        settle(300)
        assertEquals("正在获取位置信息...", ShadowToast.getTextOfLatestToast())
        // The coordinates are shown to two decimals and rounded (104.0668 becomes 104.07). The
        // address line is AddressGeocoder's text with the raw coordinates appended.
        assertTrue(texts(root).containsAll(listOf("30.57°", "104.07°", "成都市武侯区 30.5728,104.0668")))

        // Setting the app-wide location LiveData replaces the fetched values: 39.9042 shows as
        // 39.90, 116.4074 as 116.41, and the address shows the UserLocation's first string instead
        // of geocoder text.
        MyApplication.instance.viewModel.userLocationLiveData.value =
            UserLocation(true, 39.9042, 116.4074, "北京市东城区", "中国", "北京市", "北京市", "东城区")
        settle(100)
        assertTrue(texts(root).containsAll(listOf("39.90°", "116.41°", "北京市东城区")))
    }

    @Test
    fun compassLabelsHeadingsAndListensOnlyWhileResumed() {
        val (sensors, accelerometer, magnetic) = addSensors()
        val page = openFromMenu("指南针")
        val root = page.get().window.decorView
        // magnetic x, y -> azimuth (atan2(-x, y)) -> label and the 0..359 number; the dial turns by -azimuth
        listOf(Triple(-10f, 20f, "东北26"), Triple(-20f, -10f, "东南116"), Triple(10f, 20f, "西北334"),
            Triple(20f, -10f, "西南244"), Triple(0f, 20f, "西北0")
        ).forEach { (x, y, label) ->
            heading(sensors, accelerometer, magnetic, x, y)
            shadowOf(Looper.getMainLooper()).idle()
            // The expected label is the assertion message, so a failure names the heading that
            // broke.
            assertTrue(label, texts(root).contains("${label}º"))
        }
        // x 10, y 20 gives about -26.57°. The loop above labels that 334 (360 - 26), and the dial
        // turns by +26. No looper idle comes before the read, so the rotation is set within the
        // sensor callback itself.
        heading(sensors, accelerometer, magnetic, 10f, 20f)
        assertEquals(26f, root.findViewById<View>(R.id.compass)!!.rotation)

        page.pause()
        // Pausing unregisters the listener and resuming registers exactly one again, so listeners
        // never pile up across resumes.
        assertTrue(sensors.listeners.isEmpty())
        page.resume()
        assertEquals(1, sensors.listeners.size)
    }

    /** Geocoder with an address for any position. */
    @Implements(Geocoder::class)
    class AddressGeocoder {
        /**
         * While the shadow is configured, Robolectric calls this instead of
         * Geocoder.getFromLocation. The address line echoes the coordinates, so the test can see
         * which position was geocoded.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { setAddressLine(0, "成都市武侯区 $latitude,$longitude") })
    }

    /**
     * Robolectric records started activities instead of launching them, so the intent from the
     * menu click is built into a ContainerActivity here. settle(300) then lets the page finish its
     * start-up work.
     */
    private fun openFromMenu(entry: String): ActivityController<ContainerActivity> {
        val menu = openPage<EmergencyFragment> { EmergencyFragment.launch(it) }
        find(menu.requireView()) { it.text == entry }.performClick()
        val intent = shadowOf(menu.requireActivity()).nextStartedActivity
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().also { settle(300) }
    }

    private fun addCamera() = shadowOf(app.getSystemService(CameraManager::class.java))
        .apply { addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics()) }

    private fun addSensors(): Triple<ShadowSensorManager, Sensor, Sensor> {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Each sensor is registered with the shadow manager, so the page's sensor lookups return
        // it.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)
        return Triple(sensors, accelerometer, ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also(sensors::addSensor))
    }

    /** Device lying flat; the magnetic field points along (x, y) and down. */
    private fun heading(sensors: ShadowSensorManager, accelerometer: Sensor, magnetic: Sensor, x: Float, y: Float) {
        // Gravity of 9.81 along +z reads as the device lying face up. It is sent first, so the
        // magnetic reading that follows has gravity to pair with.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, floatArrayOf(x, y, -40f)).build())
    }

    /** Runs the main looper for [millis] ms of real time (the SOS timer runs on real time), checking as it goes. */
    private fun watch(millis: Long, check: () -> Unit) {
        // Each round advances the looper clock by 50 ms but sleeps only 25 ms of real time.
        // watch(600) runs 24 rounds, about 600 ms real and 1200 ms of looper time, with check
        // after every round.
        repeat((millis / 25).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
            check()
        }
    }

    /**
     * Pre-order flattening: a parent comes before its children, so first() below prefers outer
     * views.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Hidden views are skipped. first() throws NoSuchElementException when no shown TextView
     * matches.
     */
    private fun find(root: View, match: (TextView) -> Boolean) = views(root).filterIsInstance<TextView>().first { it.isShown && match(it) }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * ImageViews without a drawable are skipped. The result is a set, so it tells which drawables
     * are shown, not how many.
     */
    private fun images(root: View) = views(root).filterIsInstance<ImageView>().mapNotNull { it.drawable }.map { shadowOf(it).createdFromResId }.toSet()

    /**
     * Picks the first ImageView whose drawable was created from the given resource, whether shown
     * or not.
     */
    private fun image(root: View, drawable: Int) =
        views(root).filterIsInstance<ImageView>().first { it.drawable != null && shadowOf(it.drawable).createdFromResId == drawable }
}
