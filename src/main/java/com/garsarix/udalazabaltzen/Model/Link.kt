package com.garsarix.udalazabaltzen.Model

/**
 * Enlace de un plan o de una actuación.
 */
class Link(
    var text: String? = null,
    var url: String? = null
)
