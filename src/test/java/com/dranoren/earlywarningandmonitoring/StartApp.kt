/*
 * A single Robolectric test that walks the app from launch to a chosen screen, driven by system
 * properties. Each step builds the next activity from the intent the previous one started, then
 * runs the looper so background work can finish. At the end it can render the root view to a PNG,
 * and it prints every visible text in tree order.
 */
package com.dranoren.earlywarningandmonitoring

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dranoren.earlywarningandmonitoring.module.main.MainActivity
import com.dranoren.earlywarningandmonitoring.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as a user would (README: the start command): splash, consent accepted, main screen,
 * location permission granted with the device position -Dlat/-Dlon; then -Dtab=0|1|2 picks a tab and
 * -Dtap=<text> taps the view showing that text (e.g. an Emergency menu entry), following the page it opens.
 * Prints the screen's visible texts, and writes target/screen.png when Robolectric draws for real
 * (-Drobolectric.graphicsMode=NATIVE; its native graphics library is shipped for x86-64 Linux and macOS).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class StartApp {

    @Test
    fun start() {
        // When lat or lon is not given, built-in coordinates are used; an unparseable value throws
        // NumberFormatException.
        placeDevice(System.getProperty("lat", "30.5728").toDouble(), System.getProperty("lon", "104.0668").toDouble())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        settle()
        // MainActivity is built from the intent the splash started, not a bare one, so it starts
        // the way the splash launched it.
        var screen: Activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Grants the permission request MainActivity made on start, if there is one.
        answerPermissionRequest(screen)
        settle()
        // The tab property is a 0-based index, and a non-number throws.
        System.getProperty("tab")?.let { (screen as MainActivity).w().tabhost.currentTab = it.toInt() }
        settle()
        System.getProperty("tap")?.let { text ->
            var view: View = find(screen.window.decorView, text)!!
            // A label need not be clickable itself, so the tap climbs to its nearest clickable
            // ancestor.
            while (!view.isClickable) view = view.parent as View
            view.performClick()
            settle()
            // Only intents naming a component are followed, so a tap that opens a dialog or
            // nothing leaves screen unchanged.
            shadowOf(screen).nextStartedActivity?.takeIf { it.component != null }?.let {
                screen = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
                settle()
            }
        }
        val root = screen.window.decorView
        println("== ${screen.javaClass.simpleName}")
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The target directory must already exist, or opening the file throws.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("(target/screen.png)")
        }
        printTexts(root)
    }

    /** Runs the main looper while background work (HTTP, database, search) finishes. */
    private fun settle() {
        // Runs 40 rounds of 100 ms looper time plus a 50 ms sleep: four seconds of app time,
        // longer than the shared settle's one-second default.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun find(view: View, text: String): View? = when {
        // Hidden views are skipped, so only what a user can see matches, and the first match in
        // depth-first order wins.
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun printTexts(view: View) {
        // An invisible parent hides its whole subtree, so the recursion stops there.
        if (!view.isShown) return
        // Newlines become spaces so each text prints on one line.
        if (view is TextView && view.text.isNotBlank()) println(view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
