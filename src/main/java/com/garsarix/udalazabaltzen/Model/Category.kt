package com.garsarix.udalazabaltzen.Model

/**
 * Categoría de incidencia. El id es un String: el borrador de incidencia lo guarda como texto y
 * CategoryAdapter lo compara con él.
 */
class Category(
    var id: String = "",
    var name: String? = null
) {
    /**
     * Envelope of the category list: the items come under data.
     */
    class RootArray(var data: List<Category> = listOf())
}
