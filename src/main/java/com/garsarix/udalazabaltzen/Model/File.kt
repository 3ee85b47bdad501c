package com.garsarix.udalazabaltzen.Model

/**
 * Documento enlazado desde un plan o una actuación.
 */
class File(
    var text: String? = null,
    var url: String? = null
)
