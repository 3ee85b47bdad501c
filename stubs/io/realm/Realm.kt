// Stand-in for Realm Java (io.realm.Realm): the real library needs Android's native library and
// its bytecode transformer, which can't run here. An in-memory store with the members Splash and
// MainActivity call: init, default configuration and instance, transactions,
// copyToRealmOrUpdate (replacing by @PrimaryKey), delete(Class), where(Class).findAll() and
// close/isClosed. Objects are kept per configuration name for the life of the process (the
// application that called init).
package io.realm

import android.app.ActivityThread
import android.content.Context
import io.realm.annotations.PrimaryKey

class Realm private constructor(configuration: RealmConfiguration) {

    /**
     * Kept only in memory and lost when the process ends, unlike Realm, which keeps its objects in
     * a file.
     */
    private val almacen: LinkedHashMap<Class<*>, LinkedHashMap<Any?, Any>> =
        almacenes.getOrPut(configuration.realmFileName) { LinkedHashMap() }
    private var pendiente: LinkedHashMap<Class<*>, LinkedHashMap<Any?, Any>>? = null
    private var cerrada = false

    val isClosed: Boolean get() = cerrada

    fun beginTransaction() {
        abierta()
        check(pendiente == null) { "The Realm is already in a write transaction" }
        val copia = LinkedHashMap<Class<*>, LinkedHashMap<Any?, Any>>()
        synchronized(almacen) { almacen.forEach { (clase, objetos) -> copia[clase] = LinkedHashMap(objetos) } }
        pendiente = copia
    }

    fun commitTransaction() {
        val cambios = escritura()
        synchronized(almacen) {
            almacen.clear()
            almacen.putAll(cambios)
        }
        pendiente = null
    }

    /**
     * Stores each object, replacing the stored one with the same @PrimaryKey value.
     */
    fun <E : RealmObject> copyToRealmOrUpdate(objects: Iterable<E>) {
        val cambios = escritura()
        // The caller's own object is stored, not a copy as Realm makes, so later changes to it
        // show in the store without a transaction.
        for (objeto in objects) cambios.getOrPut(objeto.javaClass) { LinkedHashMap() }[claveDe(objeto)] = objeto
    }

    fun delete(clazz: Class<out RealmObject>) {
        escritura().remove(clazz)
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> {
        abierta()
        return RealmQuery(this, clazz)
    }

    fun close() {
        cerrada = true
        pendiente = null
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <E> objetos(clase: Class<E>): List<E> {
        abierta()
        val origen = pendiente ?: almacen
        synchronized(almacen) { return origen[clase]?.values?.map { it as E } ?: listOf() }
    }

    private fun abierta() {
        check(!cerrada) { "This Realm instance has already been closed, making it unusable." }
    }

    private fun escritura(): LinkedHashMap<Class<*>, LinkedHashMap<Any?, Any>> {
        abierta()
        return pendiente ?: throw IllegalStateException(
            "Cannot modify managed objects outside of a write transaction."
        )
    }

    private fun claveDe(objeto: Any): Any? {
        var clase: Class<*>? = objeto.javaClass
        while (clase != null) {
            for (campo in clase.declaredFields) {
                if (campo.isAnnotationPresent(PrimaryKey::class.java)) {
                    campo.isAccessible = true
                    return campo.get(objeto)
                }
            }
            clase = clase.superclass
        }
        throw IllegalArgumentException(
            "A RealmObject with no @PrimaryKey cannot be updated: " + objeto.javaClass
        )
    }

    companion object {
        private var aplicacion: Context? = null
        private var configuracionPorDefecto: RealmConfiguration? = null
        private val almacenes = HashMap<String, LinkedHashMap<Class<*>, LinkedHashMap<Any?, Any>>>()

        /**
         * Must be called before any instance is opened. A new application (a new process) starts
         * with empty stores.
         */
        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            val app = context.applicationContext ?: context
            if (app !== aplicacion) {
                aplicacion = app
                almacenes.clear()
                configuracionPorDefecto = RealmConfiguration.Builder().build()
            }
        }

        @JvmStatic
        @Synchronized
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            inicializado()
            configuracionPorDefecto = configuration
        }

        @JvmStatic
        @Synchronized
        fun getDefaultInstance(): Realm {
            inicializado()
            return Realm(configuracionPorDefecto!!)
        }

        private fun inicializado() {
            val actual = ActivityThread.currentApplication()
            check(aplicacion != null && (actual == null || actual === aplicacion)) {
                "Call `Realm.init(Context)` before calling this method."
            }
        }
    }
}
