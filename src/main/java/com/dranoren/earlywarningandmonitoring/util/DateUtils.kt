/*
 * Helpers for millisecond timestamps: formatting and parsing with SimpleDateFormat, reading
 * Calendar fields, building timestamps from 1-based dates, and shifting instants by zone offsets.
 * Everything uses the device's default time zone unless a zone is set explicitly. Each
 * current-value getter reads the clock again through currentMillis.
 */
package com.dranoren.earlywarningandmonitoring.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

const val yyyy_MM_dd_HHmmss: String = "yyyy-MM-dd HH:mm:ss"
/**
 * A pattern down to milliseconds, so the zone round trips keep full precision.
 */
const val yyyyMMddHHmmssSSS: String = "yyyyMMddHHmmssSSS"
const val yyyy_slash_MM_slash_dd: String = "yyyy/MM/dd"


@SuppressLint("SimpleDateFormat")
fun Long.formatDateTime(pattern: String = yyyy_MM_dd_HHmmss): String{
    // A new SimpleDateFormat is made on each call because that class is not thread-safe. The text
    // shows the default time zone.
    return SimpleDateFormat(pattern).format(Date(this))
}

/**
 * 格式1970/01/01
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatSlashDate(pattern: String = yyyy_slash_MM_slash_dd): String{
    return SimpleDateFormat(pattern).format(Date(this))
}

@SuppressLint("SimpleDateFormat")
fun Long.toLocalMillis() : Long{
    // Shifts the instant by the default zone's offset. The local wall-clock text is read back as
    // UTC, then formatted and parsed again locally. In UTC+8, 08:00 local becomes 16:00 local,
    // eight hours later.
    val sdf = SimpleDateFormat(yyyyMMddHHmmssSSS)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val date = sdf.parse(formatDateTime(yyyyMMddHHmmssSSS))
    date?:return 0
    return SimpleDateFormat(yyyyMMddHHmmssSSS).apply {
        timeZone = TimeZone.getDefault()
    }.format(date.time)
        .parseToMillis(yyyyMMddHHmmssSSS)
}

fun Long.toGmtMillis(): Long{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Subtracts the zone and DST offsets in effect at this instant. In UTC+8 without DST, the
    // result is eight hours earlier.
    calendar.add(Calendar.MILLISECOND,-(calendar[Calendar.ZONE_OFFSET]
            + calendar[Calendar.DST_OFFSET]))
    return calendar.timeInMillis
}

/**
 * Read in the default time zone, so the same instant can give different days on devices in
 * different zones.
 */
fun Long.getDayOfMonth() : Int{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.DAY_OF_MONTH]
}

/**
 * Each default reads the clock separately. Calendar is lenient, so out-of-range fields roll over:
 * toMillis(2024, 2, 30) gives 1 March 2024 at the current hour, minute and second.
 */
fun toMillis(year: Int = getCurrentYear(), month: Int = getCurrentMonth(), day: Int = getCurrentDay(),
             hour: Int = getCurrentHour(), minute: Int = getCurrentMinute(), second: Int = getCurrentSecond()) : Long{
    val calendar = Calendar.getInstance()
    // Month is 1-based here while Calendar's is 0-based, so 1 means January.
    calendar.set(year, month - 1, day, hour, minute, second)
    // Calendar.getInstance carries the current milliseconds. Zeroing them makes equal inputs give
    // equal results.
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

fun Long.getHourOfDay() : Int{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.HOUR_OF_DAY]
}

fun Long.getMinute() : Int{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.MINUTE]
}

fun Long.getMonth() : Int{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Calendar months are 0-based, so this returns 1 to 12.
    return calendar[Calendar.MONTH] + 1
}

fun Long.getSecond() : Int{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.SECOND]
}

fun Long.getDayOfWeek(): Int{
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    // Sunday is 1 through Saturday is 7.
    return calendar[Calendar.DAY_OF_WEEK]
}


fun Long.getYear() : Int{
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.YEAR]
}

@SuppressLint("SimpleDateFormat")
fun getDaysInMonth(year: Int,month: Int): Int{
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    // Month is 1-based. February of a leap year gives 29.
    calendar[Calendar.MONTH] = month - 1
    // Day 1 is set before the maximum is read so the current day cannot spill past the chosen
    // month. On the 31st, asking for February would otherwise roll into March and give 31.
    calendar[Calendar.DAY_OF_MONTH] = 1
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

fun addDaysToToday(offset: Int): Long{
    return Calendar.getInstance().run {
        // Starts from today's local midnight, so an offset of -1 gives yesterday at 00:00.
        time = Date(toDateMillis(getCurrentYear(), getCurrentMonth(), getCurrentDay()))
        add(Calendar.DAY_OF_MONTH, offset)
        timeInMillis
    }
}

/**
 * 增加天
 */
fun Long.addDays(offset: Int): Long{
    return Calendar.getInstance().run {
        time = Date(this@addDays)
        // Keeps the time of day. Crossing the end of a month or year rolls those fields too.
        add(Calendar.DAY_OF_MONTH, offset)
        timeInMillis
    }
}

/**
 * @return true 昨天
 */
fun Long.isYesterday(): Boolean{
    val yesterday = currentMillis().addDays(-1)
    // Compared field by field in the default time zone, so the answer depends on the device zone.
    return getYear() == yesterday.getYear() &&
            getMonth() == yesterday.getMonth() &&
            getDayOfMonth() == yesterday.getDayOfMonth()
}

/**
 * Same round trip as toLocalMillis, with the target zone in place of the default. The result is
 * the instant shifted by timeZoneInt whole hours, whatever the device zone: 8 gives eight hours
 * later and -5 five hours earlier.
 */
@SuppressLint("SimpleDateFormat")
fun Long.convertToTimeZone(timeZoneInt: Int): Long{
    val sdf = SimpleDateFormat(yyyyMMddHHmmssSSS)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val date = sdf.parse(formatDateTime(yyyyMMddHHmmssSSS))
    date?:return 0
    return SimpleDateFormat(yyyyMMddHHmmssSSS).apply {
        // The sign is added only for non-negative values, since a negative int already prints its
        // minus. 8 gives "GMT+8" and -5 gives "GMT-5".
        timeZone = TimeZone.getTimeZone("GMT${if (timeZoneInt >= 0) "+" else ""}${timeZoneInt}")
    }.format(date.time)
        .parseToMillis(yyyyMMddHHmmssSSS)
}

fun String.parseToMillis(pattern: String = yyyy_MM_dd_HHmmss): Long{
    // Parsed in the default time zone.
    val sdf = SimpleDateFormat(pattern)
    var date:Date? = Date()
    try {
        date = sdf.parse(this)
    }catch (e: Exception){
        e.printStackTrace()
    }
    // If parse throws, date keeps the Date() created above, so unparseable text returns the
    // current time. 0 comes only from a null parse result.
    return date?.time?:0
}

fun getCurrentDay() : Int{
    return currentMillis().getDayOfMonth()
}

fun getCurrentHour() : Int{
    return currentMillis().getHourOfDay()
}

fun getCurrentMinute() : Int{
    return currentMillis().getMinute()
}

fun getCurrentMonth() : Int{
    return currentMillis().getMonth()
}

fun getCurrentSecond() : Int{
    return currentMillis().getSecond()
}

/**
 * The single clock source for every current-value helper in this set.
 */
fun currentMillis() : Long = System.currentTimeMillis()

fun getCurrentDayOfWeek(): Int{
    return currentMillis().getDayOfWeek()
}

fun getCurrentYear(): Int{
    return currentMillis().getYear()
}

fun toDateMillis(
    year: Int = getCurrentYear(),
    month: Int = getCurrentMonth(),
    day: Int = getCurrentDay()
): Long {
    // Midnight in the default time zone.
    return toMillis(year, month, day, 0, 0, 0)
}

/**
 * Three separate clock reads, compared field by field in the default time zone.
 */
fun Long.isToday(): Boolean{
    return getYear() == getCurrentYear() &&
            getMonth() == getCurrentMonth() &&
            getDayOfMonth() == getCurrentDay()
}
