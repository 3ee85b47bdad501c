/*
 * Checks DateConversion under the Spanish locale. A plain yyyy-MM-dd string must give local
 * midnight of that day. ISO 8601 timestamps ending in Z or in an offset must give the matching
 * instant. A timestamp without a zone, or free text, must give null.
 */
package com.garsarix.udalazabaltzen.Utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class DateConversionTest {

    @Test
    fun parsesDateOnlyAndIsoWithZoneAndRejectsGarbage() {
        val ctx = RuntimeEnvironment.getApplication()
        val day = Calendar.getInstance().apply { time = DateConversion.getDatefromString(ctx, "2026-03-15")!! }
        assertEquals(listOf(2026, Calendar.MARCH, 15, 0), listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.HOUR_OF_DAY)))
        assertEquals(1773576000000L, DateConversion.fromISO8601UTC(ctx, "2026-03-15T12:00:00Z")!!.time)
        // +02 is two hours ahead of UTC, so 12:00+02 is 10:00Z: 1773576000000 − 7200000 =
        // 1773568800000.
        assertEquals(1773568800000L, DateConversion.fromISO8601UTC(ctx, "2026-03-15T12:00:00+02")!!.time)
        assertNull(DateConversion.fromISO8601UTC(ctx, "2026-03-15T12:00:00"))
        assertNull(DateConversion.getDatefromString(ctx, "mañana"))
    }

    @Test
    fun formatsSecondsAsMediumDate() {
        // The argument is in seconds: the same instant as the 12:00Z value above. Only the year
        // and the day are checked, because the exact medium-date text depends on the locale.
        val text = DateConversion.getMidDateTime(RuntimeEnvironment.getApplication(), 1773576000L)
        assert(text.contains("2026") && text.contains("15")) { text }
    }
}
