// Stand-in for Realm Java's io.realm.RealmConfiguration (see io/realm/Realm.kt).
package io.realm

/**
 * Names a store; objects are kept per name for the life of the process.
 */
class RealmConfiguration private constructor(val realmFileName: String) {
    class Builder {
        private var nombre = "default.realm"

        fun name(filename: String): Builder {
            nombre = filename
            return this
        }

        /** Accepted as the callers give it: an in-memory store has no schema on disk to migrate. */
        fun schemaVersion(@Suppress("UNUSED_PARAMETER") schemaVersion: Long): Builder = this

        /** Accepted as the callers give it: an in-memory store never needs a migration. */
        fun deleteRealmIfMigrationNeeded(): Builder = this

        fun build(): RealmConfiguration = RealmConfiguration(nombre)
    }
}
