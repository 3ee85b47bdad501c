package com.garsarix.udalazabaltzen.Model

/**
 * Partida del desglose presupuestario de una actuación.
 */
class BudgedBreakdown(
    var title: String? = null,
    var percentage: Double = 0.0,
    var import: Double = 0.0
)
