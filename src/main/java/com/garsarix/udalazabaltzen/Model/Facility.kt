package com.garsarix.udalazabaltzen.Model

/**
 * Instalación municipal con su ocupación (Aurretik).
 */
class Facility(
    var theme: Theme = Theme(),
    var image: String? = null,
    var open: Boolean = false,
    var title_es: String? = null,
    var description_es: String? = null,
    var title_eu: String? = null,
    var description_eu: String? = null,
    var occupancy_percentage: Int = 0,
    var current_occupancy: Int = 0,
    var current_capacity: Int = 0,
    var season_es: String? = null,
    var season_eu: String? = null,
    var information_es: String? = null,
    var information_eu: String? = null
) {
    /**
     * Aspecto de la instalación en la lista: imagen de fondo y color del texto (#RRGGBB).
     */
    class Theme(
        var listBackgroundImage: ThemeImage = ThemeImage(),
        var letterColor: String = "#000000"
    )

    /**
     * Wrapper because the image URL comes nested under listBackgroundImage.
     */
    class ThemeImage(var image: String? = null)

    /**
     * Envelope of the facilities list: the items come under data.
     */
    class RootArray(var data: List<Facility> = listOf())
}
