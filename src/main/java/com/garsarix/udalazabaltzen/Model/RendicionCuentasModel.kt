package com.garsarix.udalazabaltzen.Model

/**
 * Respuesta de la rendición de cuentas: planes vigentes y no vigentes.
 */
class RendicionCuentasModel {
    class Data(
        var vigent: List<Plan> = listOf(),
        var novigent: List<Plan> = listOf()
    )

    /**
     * Envelope of the plans response: data holds both lists.
     */
    class RootObject(var data: Data = Data())
}
