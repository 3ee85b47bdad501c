package com.garsarix.udalazabaltzen.Model

/**
 * Plan de la rendición de cuentas con sus ejes, actuaciones y el reparto de su estado.
 */
class Plan(
    var title: String? = null,
    var description: String? = null,
    var presentation: Int = 0,
    var active: Boolean = false,
    var percentage: Int = 0,
    var start_date: String? = null,
    var end_date: String? = null,
    var files: List<File> = listOf(),
    var links: List<Link> = listOf(),
    var image: String? = null,
    var axis: List<Axis> = listOf(),
    var actions: List<Action> = listOf(),
    var show_plan_progress: Boolean = false,
    var planes_finalizados: Int = 0,
    var planes_en_ejecucion_avanzada: Int = 0,
    var planes_iniciadas: Int = 0,
    var planes_en_diseno: Int = 0,
    var planes_no_iniciadas: Int = 0
)
