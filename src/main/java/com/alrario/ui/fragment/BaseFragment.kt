/*
 * Shared base for fragments, holding date helpers that read a match's dateStart as UTC and compare
 * or format it in the device time zone, toast helpers, a version-aware Bundle serializable reader,
 * and a helper that stacks a fragment over frame_full. getMatchState, getMatchStateCutoff,
 * getTimeLeft and getShortTimeLeft each split an ISO-style dateStart at "T", parse day and time in
 * UTC, then format and re-parse in the default zone before comparing. The host activity is stored
 * from onAttach until onDetach; showCustomToast reads it and attachedActivity exposes it. Parse
 * and toast errors are printed rather than thrown, and the helpers fall back to 0, an empty string
 * or no toast.
 */
package com.alrario.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alrario.R
import com.alrario.model.matches.MatchesModelNew
import com.alrario.ui.activites.MainActivity
import java.io.Serializable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
abstract class BaseFragment : Fragment() {
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    private var activity: AppCompatActivity? = null

    /**
     * Returns 1 when the match start is at or before now, 2 when it is still ahead, and 0 when
     * dateStart is null, empty or cannot be parsed.
     */
    fun getMatchState(matchesModel: MatchesModelNew): Int {
        try {
            var time: String? = ""
            if (matchesModel.dateStart != null && !matchesModel.dateStart.equals(
                    "",
                    false
                )
            ) {
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // For an ISO-style value, the 8 characters after "T" become HH:mm:ss (for example
                // "18:30:00.000Z" gives "18:30:00") and the part before it the day. The model's
                // dateStart is left as it is, so later calls read the same value.
                var day = matchesModel.dateStart!!
                if (day.contains("T")) {
                    // A time part shorter than 8 characters makes substring throw, which the catch
                    // turns into 0.
                    time = day.split("T")[1].trim().substring(0, 8)
                    day = day.split("T")[0].trim()
                }
                // The start time is given in UTC; re-read it in the device time zone
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Without a "T", time stays empty and the whole dateStart is matched against the
                // pattern, so a space-separated value still parses; parse reads only as far as the
                // pattern and ignores the trailing space.
                val dateObj = sdf.parse(day + " " + time)
                sdf.timeZone = TimeZone.getDefault()
                // Formatting and re-parsing with the same zone gives back the instant at
                // whole-second precision; the comparison below uses epoch milliseconds, so it does
                // not depend on the zone.
                val newDateString = dateObj?.let { sdf.format(it) }
                val date = sdf.parse(newDateString!!)

                // Equal times count as started, so the result is 1.
                return if (date.time <= Date().time)
                    1
                else
                    2
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Parses dateStart the same way as getMatchState but compares it with a fixed cutoff instead
     * of now: 1 when the match starts strictly after the cutoff, 2 when at or before it, and 0 for
     * a missing or unparsable dateStart.
     */
    fun getMatchStateCutoff(matchesModel: MatchesModelNew): Int {
        try {
            var time: String? = ""
            if (matchesModel.dateStart != null && !matchesModel.dateStart.equals(
                    "",
                    false
                )
            ) {

                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                var day = matchesModel.dateStart!!
                if (day.contains("T")) {
                    time = day.split("T")[1].trim().substring(0, 8)
                    day = day.split("T")[0].trim()
                }
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val dateObj = sdf.parse(day + " " + time)
                sdf.timeZone = TimeZone.getDefault()
                val newDateString = dateObj?.let { sdf.format(it) }
                val date = sdf.parse(newDateString!!)

                // The cutoff literal is parsed in the device's default zone and locale, so its
                // instant moves with the device time zone, while the match time is read as UTC.
                var currentCutoffTime: Long? = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).parse("2023-08-07 14:00:00")?.time
                return if (currentCutoffTime!! < date.time)
                    1
                else
                    2
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return 0
    }

        /**
         * Reads time as UTC using yyyy-MM-dd HH:mm:ss and prints it in the device zone as dd MMM,
         * hh:mm a; for example, 18:30:00 UTC on a UTC+05:30 device prints as 12:00 AM on the next
         * day. An ISO value with "T" does not match the pattern, so it gives "".
         */
        @SuppressLint("SimpleDateFormat")
        fun formatMatchTime(time: String): String {
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdf1: DateFormat = SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault())
            try {
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date = sdf.parse(time)
                val formattedDateTime = sdf1.format(date)
                return formattedDateTime.toString()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return ""
        }

    /**
     * Shows text in the custom_toast layout at the top of the screen; the message given to
     * makeText is not displayed because the custom view replaces it. Any exception, including one
     * while the stored activity is null, is caught and printed.
     */
    fun showCustomToast(text : String) {
        try {
            val layout: View = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null)
            val toastMsg = layout.findViewById<android.widget.TextView>(R.id.txt_toast_msg)
            toastMsg.text = text
            val toast = Toast.makeText(activity, "Custom toast", Toast.LENGTH_SHORT)
            toast.view = layout
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.show()
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

        /**
         * On API 33 and later, the typed overload is used. Older versions use the untyped call
         * followed by a cast. A missing key gives null either way.
         */
        @Suppress("DEPRECATION")
        fun <T : Serializable?> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(key, clazz) as T
            } else {
                getSerializable(key)
            } as T

        /**
         * The extension above compiles to a JVM method with the same parameters (Bundle, String,
         * Class), so this plain overload needs its own JVM name to avoid a signature clash.
         */
        @JvmName("getSerializableCompatFrom")
        fun <T : Serializable?> getSerializableCompat(bundle: Bundle, key: String, clazz: Class<T>): T =
            bundle.getSerializableCompat(key, clazz)

        /**
         * Returns the time until the match start as "N days left", "H hour M mins left" or "M mins
         * left", "0m" once the start is now or past, and "" for a missing or unparsable dateStart.
         */
        fun getTimeLeft(matchesModel: MatchesModelNew): String {
            try {
                if (matchesModel.dateStart != null && !matchesModel.dateStart.equals("", false)) {
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    var time: String? = ""
                    var day = matchesModel.dateStart!!
                    if (day.contains("T")) {
                        time = day.split("T")[1].trim().substring(0, 8)
                        day = day.split("T")[0].trim()
                    }
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val dateObj = sdf.parse(day + " " + time)
                    sdf.timeZone = TimeZone.getDefault()
                    val newDateString = sdf.format(dateObj!!)
                    val d2 = sdf.parse(newDateString)
                    // Now goes through the same format and parse round trip, so both sides are
                    // whole seconds and diff is a multiple of 1000.
                    val d1 = sdf.parse(sdf.format(Date()))
                    val diff = d2!!.time - d1!!.time

                    if (diff > 0) {
                        // calculate days left
                        var day1 = (diff / (1000 * 60 * 60 * 24)).toInt()
                        // With diff = 93,780,000 ms, day1 = 1 (86,400,000 ms) and the remaining
                        // 7,380,000 ms give hour1 = 2 and min1 = 3, so the result is "1 days
                        // left".
                        var hour1 = ((diff - 1000 * 60 * 60 * 24 * day1) / (1000 * 60 * 60)).toInt()
                        var min1 =
                            (diff - 1000 * 60 * 60 * 24 * day1 - 1000 * 60 * 60 * hour1).toInt() / (1000 * 60)
                        if (hour1 < 0) {
                            hour1 *= -1
                        }
                        if (min1 < 0) {
                            min1 *= -1
                        }
                        // Smaller units show only when the larger ones are 0: any day count hides
                        // hours and minutes, and under one hour only minutes remain.
                        return if (day1 > 0) {
                            "" + day1 + " days left"
                        } else if (hour1 > 0) {
                            "" + hour1 + " hour $min1 mins left"
                        } else
                            "" + min1 + " mins left"

                    } else {
                        // The start is now or already past.
                        return "0m"
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Same computation as getTimeLeft with compact labels "N day", "Hh Mm" or "Mm"; diff =
         * 7,380,000 ms gives "2h 3m". The "0m" and "" results follow the same rules.
         */
        fun getShortTimeLeft(matchesModel: MatchesModelNew): String {
            try {
                if (matchesModel.dateStart != null && !matchesModel.dateStart.equals("", false)) {
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    var time: String? = ""
                    var day = matchesModel.dateStart!!
                    if (day.contains("T")) {
                        time = day.split("T")[1].trim().substring(0, 8)
                        day = day.split("T")[0].trim()
                    }
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val dateObj = sdf.parse(day + " " + time)
                    sdf.timeZone = TimeZone.getDefault()
                    val newDateString = sdf.format(dateObj!!)
                    val d2 = sdf.parse(newDateString)
                    val d1 = sdf.parse(sdf.format(Date()))
                    val diff = d2!!.time - d1!!.time

                    if (diff > 0) {
                        val day1 = (diff / (1000 * 60 * 60 * 24)).toInt()
                        var hour1 = ((diff - 1000 * 60 * 60 * 24 * day1) / (1000 * 60 * 60)).toInt()
                        var min1 =
                            (diff - 1000 * 60 * 60 * 24 * day1 - 1000 * 60 * 60 * hour1).toInt() / (1000 * 60)
                        if (hour1 < 0) {
                            hour1 *= -1
                        }
                        if (min1 < 0) {
                            min1 *= -1
                        }
                        return if (day1 > 0) {
                            "" + day1 + " day"
                        } else if (hour1 > 0) {
                            "" + hour1 + "h ${min1}m"
                        } else
                            "" + min1 + "m"

                    } else {
                        return "0m"
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Adds on top of the current content in the activity's frame_full, also when called from a
         * pager's page. Because the transaction is on the back stack, Back removes it.
         */
        fun addFragment(fragment: Fragment, tag: String) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.frame_full, fragment, tag)
                .addToBackStack(null).commit()
        }

        fun refreshMainActivity() {
            // Does nothing when MainActivity.getInstance() is null.
            MainActivity.getInstance()?.logout()
        }

        /**
         * requireContext throws when the fragment is not attached; the catch turns that into no
         * toast.
         */
        fun showToast(text: String?) {
            try {
                Toast.makeText(
                    requireContext(),
                    text, Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The host must be an AppCompatActivity, or the cast throws. Being final, the method
         * cannot be overridden by subclasses, so the stored activity is always set here.
         */
        final override fun onAttach(context: Context) {
            super.onAttach(context)
            this.activity = context as AppCompatActivity
        }

        final override fun onDetach() {
            super.onDetach()
            this.activity = null
        }

        /**
         * Null before onAttach and after onDetach.
         */
        val attachedActivity: AppCompatActivity?
            get() = this.activity
    }
