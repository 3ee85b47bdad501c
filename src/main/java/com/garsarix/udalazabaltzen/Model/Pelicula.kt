package com.garsarix.udalazabaltzen.Model

/**
 * Película de la cartelera; publish_date en ISO 8601 UTC.
 */
class Pelicula(
    var title: String? = null,
    var publish_date: String? = null,
    var image: String? = null
)
