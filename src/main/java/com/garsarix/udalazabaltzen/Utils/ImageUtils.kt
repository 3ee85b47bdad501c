/*
 * Undoes the orientation a camera records in EXIF: it builds a Matrix for the tag value and draws
 * a transformed copy of the bitmap.
 */
package com.garsarix.udalazabaltzen.Utils

import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.exifinterface.media.ExifInterface

object ImageUtils {
    /**
     * Endereza la imagen según el valor EXIF de orientación (1 a 8); con cualquier otro valor
     * (0 si no se pudo leer) la devuelve tal cual.
     */
    fun rotateBitmap(bitmap: Bitmap?, orientation: Int): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
            // A 90 degree turn followed by a horizontal mirror; doing the mirror first would give
            // the other diagonal flip, the transverse case.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            else -> return bitmap
        }
        // Quarter turns swap the sides, so a 400x300 image comes back 300x400; the last argument
        // turns on filtering for the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
