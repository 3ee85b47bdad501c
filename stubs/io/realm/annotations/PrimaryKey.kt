// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (the real Realm needs Android's native
// library and its bytecode transformer, which can't run here). See io/realm/Realm.kt.
package io.realm.annotations

/**
 * Marks the field whose value identifies an object: copyToRealmOrUpdate replaces the stored object
 * with the same value.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
