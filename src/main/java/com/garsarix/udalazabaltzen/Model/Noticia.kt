package com.garsarix.udalazabaltzen.Model

/**
 * Noticia de actualidad; publish_date en formato yyyy-MM-dd, content en HTML.
 */
class Noticia(
    var title: String? = null,
    var publish_date: String? = null,
    var image: String? = null,
    var content: String? = null
) {
    /**
     * Envelope of the news list: the items come under data.
     */
    class RootArray(var data: List<Noticia> = listOf())
}
