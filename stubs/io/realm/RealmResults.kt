// Stand-in for Realm Java's io.realm.RealmResults (see io/realm/Realm.kt).
package io.realm

/**
 * The objects a query found, in the order they were first stored.
 */
class RealmResults<E> internal constructor(private val elementos: List<E>) : AbstractList<E>() {
    /**
     * Fixed when findAll ran, unlike Realm's results, which update themselves after later commits.
     */
    override val size: Int get() = elementos.size
    override fun get(index: Int): E = elementos[index]
}
