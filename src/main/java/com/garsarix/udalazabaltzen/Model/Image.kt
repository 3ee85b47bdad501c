package com.garsarix.udalazabaltzen.Model

/**
 * Imagen de una incidencia.
 */
class Image(
    var alt: String? = null,
    var url: String? = null
)
