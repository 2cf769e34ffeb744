/*
 * Checks small helpers one at a time: date arithmetic in the default time zone, qualifier
 * equality, how the crash handler chains, toasts posted from other threads, typed extras and
 * permission callbacks, setting the wallpaper, and distance and degree formatting. The tests that
 * change process-wide state (default time zone, default uncaught-exception handler) restore it in
 * finally blocks, so later tests see the original.
 */
package com.dranoren.earlywarningandmonitoring.helpers

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dranoren.earlywarningandmonitoring.R
import com.dranoren.earlywarningandmonitoring.util.*
import crash.CrashHandler
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qualifier.*
import toast.longToastSafe
import toast.toast
import unnamed.LocationHelper
import java.util.Date
import java.util.TimeZone
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun dateUtilsUseOneBasedMonthsAndTheDefaultZone() {
        val zone = TimeZone.getDefault()
        // The zone is pinned to UTC+8, so the expected millis hold whatever the host zone is.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            val t = toMillis(2024, 3, 1, 8, 0, 0)
            // Month 3 is March (one-based), and 08:00 at UTC+8 is midnight UTC, so the value is
            // exactly 19_783 days of 86_400_000 ms.
            assertEquals(1_709_251_200_000L, t)
            assertEquals("2024-03-01 08:00:00 2024/03/01", t.formatDateTime() + " " + t.formatSlashDate())
            // Day 19_783 after the epoch's Thursday is a Friday, which is 6 when Sunday counts as
            // 1.
            assertEquals(listOf(2024, 3, 1, 8, 6), listOf(t.getYear(), t.getMonth(), t.getDayOfMonth(), t.getHourOfDay(), t.getDayOfWeek()))
            // In a leap year, stepping back one day from the first of March lands on the 29th,
            // matching getDaysInMonth.
            assertEquals("2024-02-29 08:00:00", t.addDays(-1).formatDateTime())
            assertEquals(29, getDaysInMonth(2024, 2))
            val hour = 3_600_000L
            assertEquals(listOf(8 * hour, -8 * hour, -5 * hour),
                listOf(t.toLocalMillis() - t, t.toGmtMillis() - t, t.convertToTimeZone(-5) - t))
            assertEquals(t, "2024-03-01 08:00:00".parseToMillis())
            assertTrue(currentMillis().isToday() && currentMillis().addDays(-1).isYesterday())
            // Both values count from the same start of day, and Shanghai has no daylight saving,
            // so one day is exactly 24 h.
            assertEquals(24 * hour, addDaysToToday(1) - toDateMillis())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun qualifiersCompareByNameOrType() {
        assertEquals(stringQualifier("a"), nameQualifier("a"))
        assertEquals("a", textQualifier("a").toString())
        assertEquals(TypeQualifier(String::class), typeQualifier<String>())
        assertEquals("q:'kotlin.String'", objectQualifier<String>().toString())
        // The enum qualifier's value is the constant's name in lower case.
        assertEquals("new", enumQualifier(Thread.State.NEW).value)
        val local = object {}
        // An anonymous object has no Kotlin qualified name, so the value comes from its Java class
        // name.
        assertEquals(local.javaClass.name, TypeQualifier(local::class).value)
    }

    @Test
    fun crashHandlerChainsToThePreviousHandlerUnlessTheCallbackHandledIt() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val reached = mutableListOf<String>()
        try {
            // The previous handler records the exception and then throws, so the test sees both
            // whether CrashHandler calls it and that its failure does not escape.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> reached += "previous ${e.message}"; error("in previous") }
            val handler = CrashHandler()
            var handled = false
            // The callback reads handled at call time. Returning false means unhandled, and the
            // exception passes on to the previous handler.
            handler.install { _, e -> reached += "callback ${e.message}"; handled }
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())
            // The callback returns false, so "previous 1" is recorded as well.
            handler.uncaughtException(Thread.currentThread(), RuntimeException("1"))
            handled = true
            // Now handled, so the previous handler is skipped.
            handler.uncaughtException(Thread.currentThread(), RuntimeException("2"))
            handler.callback = { _, _ -> error("in callback") }
            // A throwing callback records nothing, the previous handler is not reached and no
            // exception leaves the call.
            handler.uncaughtException(Thread.currentThread(), RuntimeException("3"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals(listOf("callback 1", "previous 1", "callback 2"), reached)
    }

    @Test
    fun toastsFromOtherThreadsWaitForTheMainThread() {
        thread { app.longToastSafe("后台") }.join()
        // The thread has finished, yet the toast only waits on the main looper until it idles.
        assertEquals(0, ShadowToast.shownToastCount())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("后台", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        // A fragment that is not attached shows no toast and returns null, so the count stays at
        // one.
        assertNull(Fragment().toast("无页面"))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun activityUtilsReadExtrasByTheDefaultsTypeAndCheckPermissions() {
        val intent = Intent().putExtra("s", "x").putExtra("i", 3).putExtra("d", 1.5).putExtra("l", 4L)
            .putExtra("b", true).putExtra("date", Date(5))
        // The default's type picks the getter. "s" with an Any() default returns that default even
        // though the key exists, and missing keys return their default.
        val defaults = listOf("s" to "", "i" to 0, "d" to 0.0, "l" to 0L, "b" to false, "date" to Date(0), "s" to Any(), "none" to "def", "none" to Date(7))
        val expected = listOf("x", 3, 1.5, 4L, true, Date(5), defaults[6].second, "def", Date(7))
        assertEquals(expected, defaults.map { (key, def) -> intent.getIntentExtra(key, def) })
        // The same rules hold when reading through the intent's Bundle.
        assertEquals(expected, defaults.map { (key, def) -> intent.extras.getBundleValue(key, def) })
        assertEquals(9, (null as Intent?).getIntentExtra("i", 9))

        val answers = mutableListOf<String>()
        val camera = listOf(Manifest.permission.CAMERA)
        // Each call runs exactly one callback: "no" while the permission is denied, "has" after it
        // is granted.
        app.checkPermissions(camera, { answers += "has" }) { answers += "no" }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        app.checkPermissions(camera, { answers += "has" }) { answers += "no" }
        assertEquals(listOf("no", "has"), answers)
    }

    @Test
    fun wallpaperFromResourceCentresTheScaledImageOrReportsTheError() {
        val outcomes = mutableListOf<String>()
        WallpaperUtil.setWallpaperFromResource(app, R.drawable.ic_back_white, true, { outcomes += "ok" }) { outcomes += "error" }
        val wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // The bitmap's width equals the screen width, so the image was scaled to the display.
        assertEquals(app.resources.displayMetrics.widthPixels, wallpaper!!.width)
        // A shape has no size of its own, so it cannot become a bitmap.
        WallpaperUtil.setWallpaperFromResource(app, R.drawable.bg_card, onSuccess = { outcomes += "ok" }) { outcomes += "error" }
        assertEquals(listOf("ok", "error"), outcomes)
    }

    @Test
    fun distancesAndDegreesAreFormattedAsWritten() {
        // Metres along the equator, with the radius of the great-circle distance (AMapUtils).
        fun east(metres: Double) = LocationHelper.formatDistance(0.0, 0.0, 0.0, Math.toDegrees(metres / 6371008.8))
        // Metres are cut, not rounded (850.7 becomes 850), and kilometres are cut to one decimal
        // (2390 m becomes 2.3, not 2.4).
        assertEquals(listOf("850米", "2.0千米", "2.3千米"), listOf(east(850.7), east(2000.0), east(2390.0)))
        // Two decimals with no leading zero below one: 0.5 becomes ".50°".
        assertEquals(listOf("3.50°", ".50°"), listOf(FlashlightHelper.formatDegrees(3.5f), FlashlightHelper.formatDegrees(0.5f)))
    }
}
