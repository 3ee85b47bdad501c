package com.garsarix.udalazabaltzen.Model

/**
 * Copia sin Realm de una sección de la pantalla de inicio.
 */
class HomeElement(
    var id: Int?,
    var title: String?,
    var type: String?,
    var icon: String?,
    var url: String?
)
