package com.garsarix.udalazabaltzen.Model

/**
 * Incidencia en la vía pública. state es uno de los APIClient.ESTADO_*; las fechas en ISO 8601 UTC.
 */
class Incidence(
    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var category: Category? = null,
    var created_at: String? = null,
    var state: Int? = null,
    var state_name: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String? = null,
    var updates: List<Update>? = null,
    var images: List<Image>? = null,
    var unified_with: Incidence? = null,
    var user_suscribed: Boolean? = null
) {
    /**
     * Shape of every list response: filtered, own and nearby incidences.
     */
    class RootArray(var data: List<Incidence> = listOf())

    /**
     * Shape of single-incidence responses: creation and subscription change.
     */
    class RootObject(var data: Incidence = Incidence())
}
