/*
 * Checks ImageUtils.rotateBitmap for EXIF orientations 2 to 8. For each one it reads back, through
 * the Robolectric shadow, the matrix the new bitmap was created from and maps the two unit vectors
 * through it. Orientations 1 and 0 must return the very same bitmap.
 */
package com.garsarix.udalazabaltzen.Utils

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    /** Where each EXIF orientation sends the right (1,0) and down (0,1) directions of the image. */
    @Test
    fun rotatesAndFlipsByExifValueAndLeavesNormalAndUnreadAlone() {
        val foto = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        val esperado = mapOf(
            2 to listOf(-1f, 0f, 0f, 1f), 3 to listOf(-1f, 0f, 0f, -1f), 4 to listOf(1f, 0f, 0f, -1f),
            5 to listOf(0f, 1f, 1f, 0f), 6 to listOf(0f, 1f, -1f, 0f), 7 to listOf(0f, -1f, -1f, 0f),
            8 to listOf(0f, -1f, 1f, 0f)
        )
        for ((orientacion, direcciones) in esperado) {
            val girada = ImageUtils.rotateBitmap(foto, orientacion)!!
            val puntos = floatArrayOf(1f, 0f, 0f, 1f)
            // mapVectors ignores translation, so only turning and mirroring are compared. Rounding
            // removes float error from right-angle sines and cosines. For example, EXIF 6 sends
            // (1,0) to (0,1) and (0,1) to (−1,0).
            shadowOf(girada).createdFromMatrix.mapVectors(puntos)
            assertEquals("EXIF $orientacion", direcciones, puntos.map { Math.round(it).toFloat() })
            // Orientations 5 to 8 swap the axes, so the 4×2 bitmap must come out 2×4.
            val tumbada = orientacion >= 5
            assertEquals("EXIF $orientacion", if (tumbada) 2 to 4 else 4 to 2, girada.width to girada.height)
        }
        assertSame(foto, ImageUtils.rotateBitmap(foto, 1))
        assertSame(foto, ImageUtils.rotateBitmap(foto, 0))
    }
}
