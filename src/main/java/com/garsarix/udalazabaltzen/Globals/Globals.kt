/*
 * Keeps app-wide mutable state in one singleton so screens can hand objects to each other without
 * passing them directly. The lateinit fields throw UninitializedPropertyAccessException if read
 * before assignment, so a writer must run first. The nullable fields default to null instead. The
 * messaging service writes token here when Firebase issues a new one.
 */
package com.garsarix.udalazabaltzen.Globals

import android.graphics.Bitmap
import android.location.Location

import com.garsarix.udalazabaltzen.Model.Action
import com.garsarix.udalazabaltzen.Model.Alert
import com.garsarix.udalazabaltzen.Model.Category
import com.garsarix.udalazabaltzen.Model.Coordinates
import com.garsarix.udalazabaltzen.Model.Event
import com.garsarix.udalazabaltzen.Model.Facility
import com.garsarix.udalazabaltzen.Model.ImageHolder
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Model.Noticia
import com.garsarix.udalazabaltzen.Model.Plan
import com.garsarix.udalazabaltzen.Model.Postcard
import com.garsarix.udalazabaltzen.ModelPost.IncidencePost
import com.google.android.gms.maps.model.Marker

import java.util.HashMap

object Globals {
    var debugMode: Boolean = false

    /**
     * Set by MyFirebaseMessagingService.onNewToken; reading it before any token has arrived
     * throws, since lateinit has no default.
     */
    lateinit var token: String

    // Variables de la App
    lateinit var alert: Alert
    lateinit var evento: Event
    lateinit var facility: Facility
    lateinit var noticia: Noticia
    lateinit var postcard: Postcard

    /**
     * Unlike the lateinit fields above, these start as null, so readers must handle null rather
     * than an uninitialized-property error.
     */
    var plan: Plan? = null
    var action: Action? = null
    var coordinates: Coordinates? = null
    var categoryPicker: Category? = null

    //Incidencia
    lateinit var incidencia : Incidence
    lateinit var incidencias : List<Incidence>
    lateinit var placeholder : Bitmap
    lateinit var nuevaIncidencia : IncidencePost
    lateinit var imagenesIncidencia : List<ImageHolder>
    /**
     * Declared mutable, unlike imagenesIncidencia, so entries can be added or removed in place.
     */
    lateinit var imageArrayList: MutableList<ImageHolder>


    lateinit var localizacion_nueva_incidencia : Location

    lateinit var markers : HashMap<Marker, Incidence>

    lateinit var image: String

    var id_cartelera: Int = 0

    var geofenceAction: Boolean = true

}
