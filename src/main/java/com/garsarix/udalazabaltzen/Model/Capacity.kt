package com.garsarix.udalazabaltzen.Model

/**
 * Aforo de una instalación.
 */
class Capacity(
    var image: String? = null,
    var open: Boolean = false,
    var title_es: String? = null,
    var description_es: String? = null,
    var title_eu: String? = null,
    var description_eu: String? = null,
    var occupancy_percentage: Int = 0,
    var current_occupancy: Int = 0,
    var current_capacity: Int = 0,
    var persons_in_graphic: Int = 0
)
