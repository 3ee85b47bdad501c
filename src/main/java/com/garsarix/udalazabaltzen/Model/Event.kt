package com.garsarix.udalazabaltzen.Model

/**
 * Evento de la agenda; date, from_date y to_date en formato yyyy-MM-dd.
 */
class Event(
    var date: String = "",
    var title: String? = null,
    var from_date: String = "",
    var to_date: String = "",
    var image: String? = null,
    var content: String? = null
) {
    class Data(
        var events: ArrayList<Event> = arrayListOf(),
        var initial_date: String = ""
    )

    /**
     * The events response is an object holding the list and initial_date, not a bare list.
     */
    class RootObject(var data: Data = Data())
}
