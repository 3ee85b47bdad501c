package com.garsarix.udalazabaltzen.Model

/**
 * Hito de una actuación. state: 0 no iniciado, 1 iniciado, 2 completado, 3 en diseño,
 * 4 ejecución avanzada.
 */
class ActionMilestone(
    var title: String? = null,
    var description: String? = null,
    var start_planned_date: String? = null,
    var end_planned_date: String? = null,
    var start_real_date: String? = null,
    var end_real_date: String? = null,
    var state: Int = 0
)
