package com.garsarix.udalazabaltzen.Model

/**
 * Actuación de un plan (o de un eje), con sus hitos para la pestaña de hitos.
 */
class Action(
    var title: String? = null,
    var description: String? = null,
    var start_planned_date: String? = null,
    var end_planned_date: String? = null,
    var start_real_date: String? = null,
    var end_real_date: String? = null,
    var budged_breakdown: List<BudgedBreakdown>? = null,
    var files: List<File>? = null,
    var links: List<Link>? = null,
    var sectoral_themes: List<String>? = null,
    var area: String? = null,
    var zones: List<String>? = null,
    var ods: List<String>? = null,
    var budget: String? = null,
    var expenditure: String? = null,
    var presentation: Int = 0,
    var percentage: Int = 0,
    var image: String? = null,
    var show_in_map: Boolean = false,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var milestones: List<ActionMilestone>? = null
)
