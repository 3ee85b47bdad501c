package com.garsarix.udalazabaltzen.ModelPost

/**
 * Envío de una postal: id de la postal, remitente, destinatario y mensaje.
 */
class PostcardPost(
    var id: Int,
    var sender: String,
    var recipient: String,
    var message: String
)
