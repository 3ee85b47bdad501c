package com.garsarix.udalazabaltzen.Model

/**
 * Categoría de avisos a la que el dispositivo puede suscribirse. icon es la clave de la categoría
 * (cultura, deportes, general, eventos, meteo, emergencias).
 */
class AlertCategory(
    var id: Int = 0,
    var name: String? = null,
    var icon: String? = null,
    var suscribed: Boolean = false
) {
    /**
     * Returned both by the category list and by a subscription change.
     */
    class RootArray(var data: List<AlertCategory> = listOf())
}
