// Stand-in for Realm Java's io.realm.RealmConfiguration (see io/realm/Realm.kt).
package io.realm

/**
 * Names a store; objects are kept per name for the life of the process.
 */
class RealmConfiguration private constructor(
    val realmFileName: String,
    val schemaVersion: Long,
    val deleteRealmIfMigrationNeeded: Boolean
) {
    class Builder {
        private var nombre = Realm.DEFAULT_REALM_NAME
        private var version = 0L
        private var borrarSiMigracion = false

        fun name(filename: String): Builder {
            nombre = filename
            return this
        }

        fun schemaVersion(schemaVersion: Long): Builder {
            version = schemaVersion
            return this
        }

        fun deleteRealmIfMigrationNeeded(): Builder {
            borrarSiMigracion = true
            return this
        }

        fun build(): RealmConfiguration = RealmConfiguration(nombre, version, borrarSiMigracion)
    }
}
