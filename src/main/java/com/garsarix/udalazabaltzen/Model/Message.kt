package com.garsarix.udalazabaltzen.Model

/**
 * Mensaje con su fecha en ISO 8601 UTC.
 */
class Message(
    var date: String? = null,
    var message: String? = null
)
