// Stand-in for Realm's annotations (io.realm.annotations), read by the in-memory object store.
package io.realm.annotations

/** The field that identifies an object: copyToRealmOrUpdate replaces the object with the same value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

/** A field the store fills with the objects whose field [value] links to this one. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class LinkingObjects(val value: String)
