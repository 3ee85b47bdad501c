// Stand-in for Realm Java's io.realm.RealmQuery (see io/realm/Realm.kt).
package io.realm

/**
 * A query over the objects of one class in a Realm.
 */
class RealmQuery<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val clase: Class<E>
) {
    fun findAll(): RealmResults<E> = RealmResults(realm.objetos(clase))
}
