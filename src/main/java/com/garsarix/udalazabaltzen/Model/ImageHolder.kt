package com.garsarix.udalazabaltzen.Model

import android.graphics.Bitmap

/**
 * Hueco de imagen del asistente de nueva incidencia; empty indica que aún no tiene imagen.
 */
class ImageHolder(
    var empty: Boolean,
    var image: Bitmap?
)
