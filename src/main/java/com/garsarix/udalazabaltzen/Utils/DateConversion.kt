/*
 * Converts epoch seconds and date strings into displayable text or Date objects. Each function
 * returns a fallback ("--" or null) instead of throwing when the input cannot be handled.
 */
package com.garsarix.udalazabaltzen.Utils

import android.content.Context
import android.text.format.DateFormat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConversion {

    fun getMidDateTime(ctx: Context?, timeStampStr: Long): String {
        var crtTime = "--"
        try {
            // The input is in seconds, so it is multiplied into milliseconds; for example, 1
            // becomes 1000 ms after the epoch. Formatting follows the medium date style of the
            // context's locale.
            crtTime = DateFormat.getMediumDateFormat(ctx)
                .format(Date(timeStampStr * 1000))
        } catch (ex: Exception) {
        }
        return crtTime
    }

    fun fromISO8601UTC(ctx: Context?, dateStr: String): Date? {
        try {
            // The X pattern accepts an ISO zone such as Z or +01. A new formatter is built on each
            // call.
            var format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
            return format.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun getDatefromString (ctx: Context?, dateStr: String): Date? {
        try {
            var format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return format.parse(dateStr)

        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }


}
