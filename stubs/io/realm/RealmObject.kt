// Stand-in for Realm Java's io.realm.RealmObject (see io/realm/Realm.kt).
package io.realm

/**
 * Base class of the objects a Realm stores.
 */
abstract class RealmObject
