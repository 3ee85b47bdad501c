package com.garsarix.udalazabaltzen.Model

/**
 * Actualización del estado de una incidencia; status_id es uno de los APIClient.ESTADO_*.
 */
class Update(
    var status_id: Int? = null,
    var date: String? = null
)
