package com.garsarix.udalazabaltzen.Model

/**
 * Eje de un plan con sus actuaciones.
 */
class Axis(
    var title: String? = null,
    var description: String? = null,
    var actions: List<Action> = listOf(),
    var presentation: Int = 0,
    var percentage: Int = 0
)
