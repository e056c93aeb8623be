/*
 * Converts between Date, String and calendar-widget days, and snaps or shifts dates in the
 * device's default calendar. Formatting and most parsing go through shared pattern fields, each
 * fixed to one layout. The try-wrapped helpers give an empty string or null instead of throwing.
 * parseDateFlexible builds a fresh strict parser for each pattern and tries them in order. The
 * Calendar helpers each copy the input into a new Calendar, change some fields and return a new
 * Date. verifyDateInterval cuts today, start and end to midnight and compares whole days.
 */
package br.com.zendenex.mobile.utils

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HelperDate {

    /**
     * Shared formatters use the default locale and differ only in separators and precision: 5
     * March 2024 prints as 05/03/2024 here and as 05-03-2024 through dateApi.
     */
    private val date: DateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val dateTimeSegundos: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
    private val dateApi: DateFormat = SimpleDateFormat("dd-MM-yyyy")
    private val dateTime: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
    /**
     * Two-digit year, so 05/03/2024 prints as 05/03/24.
     */
    private val dateTimeAltania: DateFormat = SimpleDateFormat("dd/MM/yy")
    /**
     * MMM writes the month abbreviation of the default locale, so the text varies by device
     * language.
     */
    private val dateFormatMMMAA: DateFormat = SimpleDateFormat("MMM/yy")
    private val dateFormatAAAA: DateFormat = SimpleDateFormat("yyyy")
    private val timeFormat: DateFormat = SimpleDateFormat("HH:mm")

    fun toStringDateAltania(value: Date?): String {
        return try {
            // A null value throws inside format, and the catch turns it into an empty string; the
            // other try-wrapped formatters behave the same way.
            dateTimeAltania.format(value)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun toStringHora(value: Date?): String {
        return try {
            timeFormat.format(value)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun toStringDate(value: Date?): String {
        return try {
            date.format(value)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun toDate(value: String?): Date? {
        return try {
            // Blank input returns null before parsing. parse reads only the dd/MM/yyyy prefix, so
            // "05/03/2024 10:30" yields midnight on 5 March.
            if (value.isNullOrBlank()) null
            else date.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun formatarDataDDMMAA(data: Date?): String {
        // Builds a new formatter on each call; 5 March 2024 becomes 050324.
        return SimpleDateFormat("ddMMyy", Locale.getDefault()).format(data)
    }

    @JvmStatic
    fun toStringDataHora(aDate: Date?): String {
        return try {
            dateTime.format(aDate)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun stringParaData(dataString: String): Date? {
        try {
            // Needs at least dd/MM/yyyy HH:mm. On failure the stack trace is printed and null is
            // returned.
            return dateTime.parse(dataString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Fixed locale for parseDateFlexible, so parsing does not depend on the device language.
     */
    private val BR = Locale("pt", "BR")

    /**
     * The first pattern that parses wins, so order matters. parse ignores trailing text, so
     * "dd/MM/yyyy HH:mm" listed first would accept "01/02/2024 10:30:15" and drop the seconds. A
     * bare date like "01/02/2024" matches no pattern and gives null. yyyy takes "24" as the year 24,
     * while yy reads a four-digit year as written, so the yy patterns come first.
     */
    private val DATE_FORMATS = listOf(
        "dd/MM/yy HH:mm:ss.SSS",
        "dd/MM/yy HH:mm:ss",
        "dd/MM/yy HH:mm",
        "dd/MM/yyyy HH:mm:ss.SSS",
        "dd/MM/yyyy HH:mm:ss",
        "dd/MM/yyyy HH:mm",
        "yyyyMMddHHmmss",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss"
    )

    @JvmStatic
    fun parseDateFlexible(s: String?): Date? {
        if (s.isNullOrBlank()) return null
        for (pattern in DATE_FORMATS) {
            try {
                // Each attempt gets its own strict parser, so no state carries between patterns.
                // For example, "2024-03-05T10:30:00" fails the slash patterns and yyyyMMddHHmmss,
                // fails the .SSS pattern at the missing dot, and is read by the last pattern.
                val sdf = SimpleDateFormat(pattern, BR)
                sdf.isLenient = false   // não “corrige” datas inválidas (ex.: 31/04)
                return sdf.parse(s.trim())
            } catch (_: Exception) {}
        }
        return null
    }

    @JvmStatic
    fun stringParaDataSegundos(dataString: String): Date? {
        try {
            // Same as stringParaData, but the seconds are required.
            return dateTimeSegundos.parse(dataString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun toString(data: Date?): String {
        if (data == null) {
            // A null date, or a failed format, gives this fixed string instead of an empty one.
            return "01/01/0001"
        }
        try {
            return date.format(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "01/01/0001"
    }

    @JvmStatic
    fun converterMicrosoftDateParaDate(dataString: String?): Date? {
        if (dataString.isNullOrBlank()) return null

        // Matches the form /Date(1700000000000-0300)/. Only the millisecond group is used, so the
        // offset is ignored. A minus sign before the digits, or digits too long for a Long, gives
        // null.
        val regex = """/Date\((\d+)([-+]\d{4})?\)/""".toRegex()
        val matchResult = regex.find(dataString)

        return matchResult?.groupValues?.get(1)?.toLongOrNull()?.let { milliseconds ->
            Date(milliseconds)
        }
    }

    fun toStringDateSemFormatacao(data: Date?): String {
        if (data == null) {
            return ""
        }
        // Drops the slashes, so 05/03/2024 becomes 05032024.
        return date.format(data).replace("/","")
    }

    @JvmStatic
    fun toStringDateTime(value: Date?): String {
        if (value == null) {
            return ""
        }
        return try {
            // Unlike toStringDataHora, null is handled before formatting, and formatting holds the
            // dateTime formatter's monitor.
            synchronized(dateTime) { dateTime.format(value) }
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun toDateStringDiaMesAno(data: Date?): String {
        if (data == null) {
            return ""
        }
        return date.format(data)
    }

    @JvmStatic
    fun toDateStringMesAno(data: Date?): String {
        if (data == null) {
            return ""
        }
        return dateFormatMMMAA.format(data)
    }

    @JvmStatic
    fun toDateStringAno(data: Date?): String {
        if (data == null) {
            return ""
        }
        return dateFormatAAAA.format(data)
    }

    @JvmStatic
    fun toDate(value: Date?): Date {

        val dateTimeFormat = Calendar.getInstance()
        // Clears the time fields in the default zone, so 05/03/2024 14:37:12.500 becomes
        // 05/03/2024 00:00:00.000.
        dateTimeFormat.time = value

        dateTimeFormat[Calendar.AM_PM] = 0
        dateTimeFormat[Calendar.HOUR_OF_DAY] = 0
        dateTimeFormat[Calendar.MINUTE] = 0
        dateTimeFormat[Calendar.SECOND] = 0
        dateTimeFormat[Calendar.MILLISECOND] = 0

        return dateTimeFormat.time
    }

    fun toDateComHora(value: Date?): Date {

        val dateTimeFormat = Calendar.getInstance()
        // Keeps hours and minutes: 14:37:12.500 becomes 14:37:00.000.
        dateTimeFormat.time = value

        dateTimeFormat[Calendar.SECOND] = 0
        dateTimeFormat[Calendar.MILLISECOND] = 0

        return dateTimeFormat.time
    }

    @JvmStatic
    fun toFinalDia(value: Date?): Date {

        val dateTimeFormat = Calendar.getInstance()
        // 05/03/2024 14:37:12.500 becomes 05/03/2024 23:59:59.500, because the milliseconds are
        // left as they were.
        dateTimeFormat.time = value

        dateTimeFormat[Calendar.HOUR_OF_DAY] = 23
        dateTimeFormat[Calendar.MINUTE] = 59
        dateTimeFormat[Calendar.SECOND] = 59

        return dateTimeFormat.time
    }

    fun toFinalDiaComHora(value: Date?): Date {

        val dateTimeFormat = Calendar.getInstance()
        // Only the seconds change: 14:37:12 becomes 14:37:59.
        dateTimeFormat.time = value

        dateTimeFormat[Calendar.SECOND] = 59

        return dateTimeFormat.time
    }

    @JvmStatic
    fun toStringApi(dataInicial: Date?): String {

        return try {
            dateApi.format(dataInicial)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun addDays(dataInicial: Date?, days: Int): Date {

        val dateTimeFormat = Calendar.getInstance()
        dateTimeFormat.time = dataInicial

        // Calendar.add carries into months and years, so 31/01/2024 plus 1 gives 01/02/2024.
        // Negative days go backwards, and the time of day is kept.
        dateTimeFormat.add(Calendar.DATE, days)

        return dateTimeFormat.time
    }

    @JvmStatic
    fun addMinutes(dataInicial: Date?, minutes: Int): Date {

        val dateTimeFormat = Calendar.getInstance()
        dateTimeFormat.time = dataInicial

        // Carries across hours and days the same way: 23:50 plus 15 gives 00:05 on the next day.
        dateTimeFormat.add(Calendar.MINUTE, minutes)

        return dateTimeFormat.time
    }

    fun toMillis(dateTime: Date?): Long {

        val dateTimeFormat = Calendar.getInstance()
        dateTimeFormat.time = dateTime

        // Gives the same epoch milliseconds as the input's own time.
        return dateTimeFormat.getTimeInMillis()
    }

    @JvmStatic
    fun firstDayOfWeek(date: Date?): Date {

        val dateTimeFormat = Calendar.getInstance()
        dateTimeFormat.time = date

        // Moves to the locale's first weekday of the same week and keeps the time. With Sunday
        // first, Wednesday 06/03/2024 becomes Sunday 03/03/2024.
        dateTimeFormat[Calendar.DAY_OF_WEEK] = dateTimeFormat.firstDayOfWeek

        return dateTimeFormat.time
    }

    @JvmStatic
    fun firstDayOfMonth(dateTime: Date?): Date {

        val dateTimeFormat = Calendar.getInstance()
        dateTimeFormat.time = dateTime

        // The time of day is kept; only the day changes to 1.
        dateTimeFormat[Calendar.DAY_OF_MONTH] = 1

        return dateTimeFormat.time
    }

    @JvmStatic
    fun lastDayOfMonth(dateTime: Date?): Date {

        val dateTimeFormat = Calendar.getInstance()
        dateTimeFormat.time = dateTime

        // getActualMaximum accounts for month length and leap years, so 10/02/2024 becomes
        // 29/02/2024.
        dateTimeFormat[Calendar.DAY_OF_MONTH] = dateTimeFormat.getActualMaximum(Calendar.DAY_OF_MONTH)

        return dateTimeFormat.time
    }

    @JvmStatic
    fun formatarData(data: Date?, formato: String): String {
        if (data == null) return ""
        return try {
            val locale = Locale.getDefault()
            // An invalid pattern throws IllegalArgumentException here, and the catch turns it into
            // an empty string.
            val formatter = SimpleDateFormat(formato, locale)
            formatter.format(data)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun calendarDayToDate(calendarDay: CalendarDay?): Date {
        // Starts from the current instant, so the result keeps the current time of day, and a null
        // day gives the current date.
        val dateTimeFormat = Calendar.getInstance()

        if (calendarDay != null) {
            dateTimeFormat[Calendar.YEAR] = calendarDay.year
            // The code reads calendarDay.month as 1-based and subtracts 1 for Calendar's 0-based
            // MONTH field.
            dateTimeFormat[Calendar.MONTH] = calendarDay.month - 1
            dateTimeFormat[Calendar.DAY_OF_MONTH] = calendarDay.day
        }

        return dateTimeFormat.time
    }

    @JvmStatic
    fun verifyDateInterval(start: Date?, end: Date?): Boolean {

        // True when today's date falls within start..end, both ends included, compared at day
        // precision. With start 01/03, end 05/03 and today 05/03 at 15:00, the right-edge equality
        // makes it true. If start is after end, only equality with an edge can give true.
        val today = Calendar.getInstance()
        today.timeZone = TimeZone.getDefault()
        today.time = Date()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        val todayAtMidnight = today.time

        val leftLine = Calendar.getInstance()
        leftLine.timeZone = TimeZone.getDefault()
        leftLine.time = start
        leftLine[Calendar.HOUR_OF_DAY] = 0
        leftLine[Calendar.MINUTE] = 0
        leftLine[Calendar.SECOND] = 0
        leftLine[Calendar.MILLISECOND] = 0
        val edgeLeftLineAtMidnight = leftLine.time

        val rightLine = Calendar.getInstance()
        rightLine.timeZone = TimeZone.getDefault()
        rightLine.time = end
        rightLine[Calendar.HOUR_OF_DAY] = 0
        rightLine[Calendar.MINUTE] = 0
        rightLine[Calendar.SECOND] = 0
        rightLine[Calendar.MILLISECOND] = 0
        val edgeRightLineAtMidnight = rightLine.time

        // && binds tighter than ||, so the last two comparisons together form the strictly-inside
        // case.
        if (todayAtMidnight == edgeLeftLineAtMidnight || todayAtMidnight == edgeRightLineAtMidnight || todayAtMidnight.after(edgeLeftLineAtMidnight) && todayAtMidnight.before(edgeRightLineAtMidnight)) {
            return true
        }

        return false
    }
}
