package com.garsarix.udalazabaltzen.Model

/**
 * Dato de interés: type web, phone, email o address; value es la dirección web, el teléfono o el
 * correo.
 */
class DatoInteres(
    var title: String? = null,
    var text_value: String? = null,
    var type: String? = null,
    var value: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) {
    /**
     * Envelope of the interest data list: the items come under data.
     */
    class RootArray(var data: List<DatoInteres> = listOf())
}
