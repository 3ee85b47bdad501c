package com.garsarix.udalazabaltzen.Model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Sección de la pantalla de inicio guardada en Realm, con getters al estilo Java.
 */
open class RealmHomeElement(
    @PrimaryKey
    private var id: Int? = null,
    private var title: String? = null,
    private var type: String? = null,
    private var icon: String? = null,
    private var url: String? = null
) : RealmObject() {
    /**
     * Fields stay private so only these getters read them; HomeElement is the plain copy used
     * outside Realm.
     */
    fun getId(): Int? = id
    fun getTitle(): String? = title
    fun getType(): String? = type
    fun getIcon(): String? = icon
    fun getUrl(): String? = url

    /**
     * Configuración descargada: secciones de inicio y coordenadas por defecto.
     */
    class Data(
        var sections: List<RealmHomeElement>? = null,
        var default_coordenates: Coordinates? = null
    )

    /**
     * Configuration response; data and each of its parts may be null.
     */
    class RootObject(var data: Data? = null)
}
