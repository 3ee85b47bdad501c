package com.garsarix.udalazabaltzen.Model

/**
 * Aviso enviado por el ayuntamiento; date en formato yyyy-MM-dd.
 */
class Alert(
    var title: String? = null,
    var description: String? = null,
    var category: AlertCategory? = null,
    var date: String = ""
) {
    /**
     * Envelope of the list response: the items come under data.
     */
    class RootArray(var data: List<Alert> = listOf())
}
