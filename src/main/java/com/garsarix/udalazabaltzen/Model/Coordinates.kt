package com.garsarix.udalazabaltzen.Model

/**
 * Coordenadas por defecto del municipio, llegan con la configuración.
 */
class Coordinates(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
