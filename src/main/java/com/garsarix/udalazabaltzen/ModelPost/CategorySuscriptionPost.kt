package com.garsarix.udalazabaltzen.ModelPost

/**
 * Alta o baja del dispositivo en una categoría de avisos.
 */
class CategorySuscriptionPost(
    var id: Int,
    var suscribed: Boolean
) {
    /**
     * Body of the subscription POST: the list goes under categories.
     */
    class RootArray(var categories: ArrayList<CategorySuscriptionPost>)
}
