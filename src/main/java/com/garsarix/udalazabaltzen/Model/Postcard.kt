package com.garsarix.udalazabaltzen.Model

/**
 * Postal de Irudiz; latitude y longitude llegan como texto.
 */
class Postcard(
    var id: Int = 0,
    var nombre: String? = null,
    var descripcion: String? = null,
    var imagenListado: String? = null,
    var imagenFicha: String? = null,
    var imagenPostal: String? = null,
    var urlPostal: String? = null,
    var latitude: String = "0",
    var longitude: String = "0"
) {
    /**
     * Envelope of the postcards list; coordinates must be parsed from text before use.
     */
    class RootArray(var data: List<Postcard> = listOf())
}
