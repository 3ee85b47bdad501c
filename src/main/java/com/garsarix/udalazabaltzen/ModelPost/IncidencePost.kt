package com.garsarix.udalazabaltzen.ModelPost

/**
 * Borrador de nueva incidencia que el asistente va rellenando y se envía entero al servidor.
 * images lleva cada imagen en Base64.
 */
class IncidencePost {
    var title: String? = null
    var description: String? = null
    /**
     * Category id as text, the same form as Category.id.
     */
    var category: String? = null
    /**
     * One Base64 string per image; null means no images.
     */
    var images: ArrayList<String>? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var address: String? = null
}
